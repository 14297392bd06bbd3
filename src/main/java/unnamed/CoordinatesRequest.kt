package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Finds the place at a position (nv_location_manager searchLocationByGeometry, through
 * handleCoordinates): DeviceApi.searchLocationByGeometry in the given region (none: ""), answered as
 * the found place's JSON (placeId, text, placeRawJson), as searchLocationByCity answers its result.
 */
class CoordinatesRequest(
    private val longitude: Double,
    private val latitude: Double,
    private val region: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val place = AccountManager.deviceApi.searchLocationByGeometry(latitude, longitude, region)
        return Json.encodeToString(SearchLocationItemSerializer.INSTANCE as KSerializer<SearchLocationItem>, place)
    }
}
