package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The SDK's entry point for accounts and the cloud API. SdkPlugin calls configure at engine attach
 * with the app's ids; the API clients (AccountManagerApis.kt) share its HTTP client, made on first use.
 * instance and shared name this object for the callers that reach it through them.
 */
object AccountManager {
    @JvmStatic
    val instance: AccountManager
        get() = this

    @JvmStatic
    val shared: AccountManager
        get() = this

    /** Holds the signed-in account's provider (an AccountProvider, whose loginInfo is the logged-in user's info). */
    class AccountHolder {
        @Volatile @JvmField var instance: Any? = null
    }

    /** Holds the account store (a UserInfoStore) the account layer works with. */
    class StoreHolder {
        @Volatile @JvmField var value: Any? = null
    }

    @JvmField val accountHolder = AccountHolder()

    @JvmField val holder = StoreHolder()

    /** The account store held by [holder]. */
    val store: Any?
        get() = holder.value

    /** The dispatcher of the main (UI) thread. */
    val mainDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    /**
     * The HTTP client the API clients send through (CloudClientConfig); requests may set their own
     * timeouts. Their typed bodies (setBody, body<T>()) go through JSON by the types' serializers.
     */
    val httpClient: HttpClient by lazy {
        HttpClient {
            CloudClientConfig().invoke(this)
            install(ContentNegotiation) { json(RequestLogger.json) }
        }
    }

    /**
     * Takes the app's name, customer id and lifecycle switch into the SDK configuration, with the
     * directories of the attached application context, updates the session's directories, and builds
     * the session manager (AuthManager) that the account calls reach as AppServices.authManager.
     */
    @JvmStatic
    fun configure(ids: SessionIds) {
        val config = SdkConfiguration.current
        config.apply(ids, SdkContext.getContext())
        UserSession.update(config)
        AuthManagerAccess.instance = AuthManager(AccountManager)
    }
}
