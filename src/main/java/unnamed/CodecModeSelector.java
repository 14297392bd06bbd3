/*
 * Picks a decode mode from a device's video codec settings. The result is Hardware when supported
 * is true, otherwise Auto, and the Auto case also writes an info log with the decoder id, device
 * id, support flag and video mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CodecModeSelector {
   public static DecodeMode selectMode(DeviceInfo info, int decoderId) {
      String videoModeState = info.getVideoMode();
      VideoCodecSettings deviceSettings = info.getVideoCodecSettings();
      Boolean supported = deviceSettings != null ? deviceSettings.supported : null;
      DecodeMode result;
      // Null settings, a null flag and false all fall to Auto, because areEqual matches only a
      // boxed true.
      if (Intrinsics.areEqual(supported, true)) {
         result = DecodeMode.Hardware;
      } else {
         DecodeMode selectedMode = DecodeMode.Auto;
         AppHelper logger = AppHelper.ZERO;
         String logContent = StringConcat.intPairBuilder(decoderId, "[", info.deviceId, "_", "] pick CodecSelectMode.").append(selectedMode.name()).append(", supported:").append(supported).append(", videoMode:").append(videoModeState).toString();
         AppHelper.infoMessage$default(logger, logContent, null, 6);
         result = selectedMode;
      }

      return result;
   }
}
