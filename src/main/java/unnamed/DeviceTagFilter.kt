package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer

/**
 * listRecommendTagsByDevice: the configured tags that match the device's kind (by product code and
 * serial number), as JSON. (PlaySdResultTask's tag filter, moved out of that merged class.)
 */
class DeviceTagFilter(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
) {
    suspend fun run(@Suppress("UNUSED_PARAMETER") scope: Any?): Any? =
        filterAndEncode(
            second as String,
            first as String
        )

    private suspend fun filterAndEncode(
        s: String,
        s1: String
    ): Any? {
        val result = CollectionRepository.filterByTag(s, s1, flag)
        return Json.encodeToString(
            ListSerializer(FlatMomentsTagWithLevel.serializer()),
            result
        )
    }
}
