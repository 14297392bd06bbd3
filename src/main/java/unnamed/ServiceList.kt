package unnamed

import kotlinx.serialization.Serializable

/**
 * The cloud services offered for a stage, in the order the server lists them.
 */
@Serializable
data class ServiceList(
    val services: List<@Serializable(with = CloudServiceInfoSerializer::class) CloudServiceInfo?> = emptyList(),
)
