package unnamed

import kotlinx.serialization.json.JsonObject

/** The body of the /birdData/eventCount reply, as the server sends it. */
class BirdDataEventCountResponse(val body: JsonObject)
