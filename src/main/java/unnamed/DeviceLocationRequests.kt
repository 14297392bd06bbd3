package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

// The bodies of nv_location_manager's calls (LocationService). (Moved out of
// ApiTaskContinuation.kt, which held them with other modules' tasks.)

/**
 * Each "as T?" cast returns null for an absent key, but a value of another type throws
 * ClassCastException instead of logging and returning null.
 */
suspend fun handleSerialNumberLevel(params: Map<String, Any>?): Any? {
    val serialNumber = params?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing serialNumber params.")
        return null
    }
    // Only an Int passes; a Long or Double holding the same number throws here.
    val lowestLevel = params?.get("lowestLevel") as Int?
    if (lowestLevel == null) {
        Logger.error("Missing serialNumber params.")
        return null
    }
    val region = params?.get("region") as String?
    return withContext(Dispatchers.IO) { DeviceLocationTask(4, lowestLevel, null, serialNumber, region).invokeSuspend() }
}

suspend fun handleCityName(params: Map<String, Any>?): Any? {
    val cityName = params?.get("cityName") as String?
    if (cityName == null) {
        Logger.error("Missing city params.")
        return null
    }
    val region = params?.get("region") as String?
    return withContext(Dispatchers.IO, CityLookupTask(28, null, cityName, region) as suspend CoroutineScope.() -> Any?)
}

suspend fun handleCoordinates(params: Map<String, Any>?): Any? {
    val longitude = params?.get("longitude") as Double?
    if (longitude == null) {
        Logger.error("Missing longitude params.")
        return null
    }
    val latitude = params?.get("latitude") as Double?
    if (latitude == null) {
        Logger.error("Missing latitude params.")
        return null
    }
    val region: String? = params?.get("region") as String?

    return withContext(Dispatchers.IO, CoordinatesRequest(longitude, latitude, region, null))
}

suspend fun handlePlace(senMap: Map<String, Any>?): Any? {
    val serialNumber = senMap?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing serialNumber params.")
        return null
    }
    val awsPlaceId = senMap?.get("awsPlaceId") as String?
    val awsPlaceRawJson = senMap?.get("awsPlaceRawJson") as String?
    val label = senMap?.get("label") as String?
    val region: String? = senMap?.get("region") as String?

    return withContext(
        Dispatchers.IO,
        DevicePlaceUpdate(serialNumber, awsPlaceId, awsPlaceRawJson, label, region)
    )
}
