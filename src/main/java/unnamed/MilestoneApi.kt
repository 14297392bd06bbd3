package unnamed

import io.ktor.client.HttpClient

/**
 * The story service's API (MilestoneRepository's api): the HTTP client that the story requests
 * (/story/moments/delete, /story/milestone/forceSwitch, /story/moments/add, ...) go through, the
 * one AccountManager shares with every API client.
 */
class MilestoneApi(@JvmField val client: HttpClient)

private val milestoneApiClient: MilestoneApi by lazy { MilestoneApi(AccountManager.httpClient) }

/** The story service's API (MilestoneRepository.DEFAULT's api). */
val AccountManager.milestoneApi: MilestoneApi
    get() = milestoneApiClient
