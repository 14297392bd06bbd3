/*
 * Turns a cached device-property change into a JSON event string and hands it to the callback,
 * after checking that the device can still be found.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
class DevicePropertyChange(
    @JvmField val serialNumber: String,
    @JvmField val onlineStatus: DevicePropertyKey,
    @JvmField val callback: (String) -> Unit,
) {
    suspend fun onDevicePropertyChanged(g: ThrottledCache) {
        // Only changes to the Online property are logged, but every property goes on to
        // notification.
        if (onlineStatus == DevicePropertyKey.Online) {
            val s1 = onlineStatus.name
            AppHelper.DEFAULT.info("[${serialNumber}] $s1 value changed to ${g.cachedValue}")
        }
        val socket = ApiCaller
        val seed = "onDevicePropertyValueChanged" + ":" + g.key.name
        // When the device cannot be found, a warning is logged and the callback does not fire.
        val device = socket.findDevice(serialNumber, true, seed)
        if (device == null) {
            AppHelper.warnLazy { "[$serialNumber] device not found" }
            return
        }
        val fetcher = g.createFetcher()
        val builder = AttributeMap()
        builder.put(JsonPrimitive("DevicePropertyValueChanged"), "type")
        builder.put(JsonPrimitive(device.serialNumber), "serialNumber")
        val dataBuilder = AttributeMap()
        fetcher.invoke(dataBuilder)
        val dataBlock = dataBuilder.snapshot()
        var responseJson: String? = null
        // The event has the form type, serialNumber, data. If the fetcher adds nothing to data, no
        // JSON is built and the callback is skipped.
        if (!dataBlock.isEmpty()) {
            builder.put(dataBlock, "data")
            val responseData = builder.snapshot()
            responseJson = Json.Default.encodeToString(JsonObject.serializer(), responseData)
        }
        if (responseJson != null && responseJson.length != 0) {
            callback.invoke(responseJson)
        }
    }
}
