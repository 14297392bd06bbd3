package unnamed

import kotlinx.serialization.json.JsonElement

/** A value of the state map sent on a chat bridge's state channel (AppBridge builds them as JSON elements). */
typealias ChatValue = JsonElement
