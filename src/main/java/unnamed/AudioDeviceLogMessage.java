/*
 * Builds a log line for an audio device callback: kind 0 uses the added prefix and every other
 * kind uses the removed prefix. Only the first device is shown, and a null or empty array appends
 * the text null.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import kotlin.jvm.functions.Function0;

public final class AudioDeviceLogMessage implements Function0 {
   public final int kind;
   public final AudioDeviceInfo[] devices;

   public AudioDeviceLogMessage(AudioDeviceInfo[] devices, int kind) {
      this.kind = kind;
      this.devices = devices;
   }

   public final Object invoke() {
      int kind = this.kind;
      AudioDeviceInfo[] devices = this.devices;
      String prefix;
      AudioDeviceInfo first;
      if (kind != 0) {
         prefix = "onAudioDevicesRemoved ";
         if (devices != null && devices.length != 0) {
            first = devices[0];
         } else {
            first = null;
         }

         return prefix + first;
      } else {
         prefix = "onAudioDevicesAdded ";
         if (devices != null && devices.length != 0) {
            first = devices[0];
         } else {
            first = null;
         }

         return prefix + first;
      }
   }
}
