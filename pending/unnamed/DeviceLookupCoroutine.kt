/*
 * Looks up devices through ApiCaller and returns them as DeviceSummary JSON, either one device or
 * a list.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DeviceLookupCoroutine{
  suspend fun getDeviceBySerial(serialNumber:String,includeArchived:Boolean):String?{
    val device = ApiCaller.findDevice(serialNumber, "getDeviceBySN", includeArchived)
    // A device that is not found yields null rather than JSON, after a lazily built warning.
    if(device == null){
      AppHelper.warnLazy { "device not found: $serialNumber" };
      return null;
    }
    return Json.encodeToString(DeviceSummary.serializer(),device.toSummary())
  }

  suspend fun listDevices(serialNumber:String?,includeArchived:Boolean):String{
    // A null serial number is replaced by a fixed string before the lookup.
    val devices = ApiCaller.loadDeviceList(includeArchived, serialNumber ?: "dart")
    return Json.encodeToString(ListSerializer(DeviceSummary.serializer()),devices.map{ it.toSummary() });
  }
}
