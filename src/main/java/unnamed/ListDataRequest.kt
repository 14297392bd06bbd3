package unnamed

import kotlinx.serialization.Serializable

/**
 * Which subscriptions a data list asks for: all of them, the active ones, or the expired ones.
 */
@Serializable
enum class ListDataRequest {
    ALL,
    ACTIVE,
    EXPIRED,
}
