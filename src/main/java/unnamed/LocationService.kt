package unnamed

/**
 * The location calls of the "nv_location_manager" channel: each takes the call's argument map and
 * answers with what the matching request in ApiTaskContinuation returns.
 */
@Suppress("UNCHECKED_CAST")
object LocationService {
    suspend fun searchLocationByCity(params: Any?): Any? = handleCityName(params as Map<String, Any>?)

    suspend fun searchLocationByGeometry(params: Any?): Any? = handleCoordinates(params as Map<String, Any>?)

    suspend fun getDeviceLocation(params: Any?): Any? = handleSerialNumberLevel(params as Map<String, Any>?)

    suspend fun updateDeviceLocation(params: Any?): Any? = handlePlace(params as Map<String, Any>?)
}
