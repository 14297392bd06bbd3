/*
 * Derives a device key by hashing the Wi-Fi SSID with LogUtils.md5, appending the IP first when
 * there is one. It logs the result and returns it. serializer() exposes the DeviceKeySerializer
 * singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceKeyRegistrar {
   public final KSerializer serializer() {
      return DeviceKeySerializer.INSTANCE;
   }

   public static final String registerDeviceKey(String wifiSsid, String ip) {
      AppHelper helper = AppHelper.INSTANCE;
      String hash;
      if (wifiSsid != null && ip != null) {
         hash = LogUtils.md5(wifiSsid.concat(ip));
         AppHelper.infoMessage(helper, "Register device key:" + hash + ", wifissid:" + wifiSsid + "" + ip, null, 6);
         return hash;
      }

      if (wifiSsid != null) {
         hash = LogUtils.md5(wifiSsid);
         AppHelper.infoMessage(helper, "Register device key:" + hash + ", wifissid:" + wifiSsid + ", ip:null", null, 6);
         return hash;
      }

      // Without an SSID, any IP is ignored: a warning is logged and null is returned.
      AppHelper.warnMessage("Register device with null key!", 6, null, null);
      return null;
   }
}
