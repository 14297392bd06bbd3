package unnamed

import kotlinx.serialization.Serializable

/** The body of the remote domain list: the domains it names. */
@Serializable
class DomainListResponse(val domains: List<String> = emptyList())
