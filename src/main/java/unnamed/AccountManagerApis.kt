package unnamed

// The cloud API clients of AccountManager, each made on first use over AccountManager.httpClient.

private val userApiClient: UserApiClient by lazy { UserApiClient(AccountManager.httpClient) }
private val deviceApiClient: DeviceApi by lazy { DeviceApi(AccountManager.httpClient) }
private val cloudServiceApiClient: CloudServiceApi by lazy { CloudServiceApi(AccountManager.httpClient) }
private val eventApiClient: EventApiService by lazy { EventApiService(AccountManager.httpClient) }
private val pushApiClient: CommunityApi by lazy { CommunityApi(AccountManager.httpClient) }

val AccountManager.apiClient: UserApiClient
    get() = userApiClient

val AccountManager.deviceApi: DeviceApi
    get() = deviceApiClient

val AccountManager.cloudServiceApi: CloudServiceApi
    get() = cloudServiceApiClient

/** The device-event API (EventRepository.DEFAULT's api). */
val AccountManager.eventApi: EventApiService
    get() = eventApiClient

/** The push-endpoint API: CommunityApi.registerPushEndpoint (POST v1/users/pushendpoint). */
val AccountManager.pushApi: CommunityApi
    get() = pushApiClient

private val birdDataApiClient: BirdDataApi by lazy { BirdDataApi(AccountManager.httpClient) }
private val accountApiClient: AccountApi by lazy { AccountApi(AccountManager.httpClient) }

/** The bird-data API (summary, recap data and link, event counts): ServiceRequestCoroutine cases 5 to 8. */
val AccountManager.birdDataApi: BirdDataApi
    get() = birdDataApiClient

/** The account settings API: ServiceRequestCoroutine cases 22 to 26. */
val AccountManager.accountApi: AccountApi
    get() = accountApiClient
