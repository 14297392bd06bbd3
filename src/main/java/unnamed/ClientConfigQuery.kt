package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of a client configuration request (UserApiClient.getClientConfiguration): the versions of
 * each configuration part the client already holds; a null version is one the client has none of.
 */
@Serializable
data class ClientConfigQuery(
    val appConfigVersion: Int? = null,
    val userConfigVersion: Int? = null,
    val deviceConfigVersion: Int? = null,
    val featureConfigVersion: Int? = null,
    val regionConfigVersion: Int? = null,
    val mediaConfigVersion: Int? = null
)
