package unnamed

/**
 * The cloud API as the recording and share blocks reach it: [cloudApi] is AccountManager's DeviceApi client
 * (made on first use over AccountManager.httpClient). Java and Kotlin callers use both ApiServices.cloudApi
 * and ApiServices.INSTANCE.cloudApi.
 */
class ApiServices private constructor() {
    val cloudApi: DeviceApi
        get() = AccountManager.deviceApi

    companion object {
        @JvmField
        val INSTANCE = ApiServices()

        val cloudApi: DeviceApi
            get() = INSTANCE.cloudApi
    }
}
