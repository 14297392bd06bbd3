package unnamed

import kotlinx.serialization.json.JsonObject

/** The body of the /birdData/search reply, as the server sends it. */
class BirdDataMomentsResponse(val body: JsonObject)
