package unnamed

import io.ktor.client.HttpClient

/**
 * The SDK's entry point for accounts and the cloud API. SdkPlugin calls configure at engine attach
 * with the app's ids; the API clients share one HTTP client, made on first use. instance and shared
 * name this object for the callers that reach it through them.
 */
object AccountManager {
    @JvmStatic
    val instance: AccountManager
        get() = this

    @JvmStatic
    val shared: AccountManager
        get() = this

    /** The HTTP client every API client below sends through. */
    val httpClient: HttpClient by lazy { HttpClient() }

    val apiClient: UserApiClient by lazy { UserApiClient(httpClient) }

    val deviceApi: DeviceApi by lazy { DeviceApi(httpClient) }

    val cloudServiceApi: CloudServiceApi by lazy { CloudServiceApi(httpClient) }

    /**
     * Takes the app's name, customer id and lifecycle switch into the SDK configuration, with the
     * directories of the attached application context, and updates the session's directories.
     */
    @JvmStatic
    fun configure(ids: SessionIds) {
        val config = SdkConfiguration.current
        config.apply(ids, SdkContext.getContext())
        UserSession.update(config)
    }
}
