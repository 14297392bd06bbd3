/*
 * Receives a device shadow from an IoT client and stores it for the device. A shadow with a null
 * pair is dropped with a warning, and a shadow from a client whose label or priority does not
 * match the known device is ignored. For a device not yet in DeviceManager, the shadow is parked
 * with the current time in that device's binding. For a known device, a ShadowUpdateTask is
 * launched on the IO dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowCacheUpdater {
   /** A shadow receiver's callback (IotMqttRouter.onMessage): caches the thing's new shadow. */
   public void update(String deviceId, LabeledValue iotClient, Snapshot shadow) {
      cacheShadow(deviceId, iotClient, shadow);
   }

   public static void cacheShadow(String deviceId, LabeledValue iotClient, Snapshot shadow) {
      AppHelper logger = AppHelper.ZERO;
      String label = iotClient.label;
      // The client's priority is compared with the device's group below, and its label with the
      // device's iotRegion.
      int group = iotClient.priority;
      if (shadow.pair == null) {
         AppHelper.warnMessage(StringFormat.format("Ignore invalid shadow for [", deviceId, "]!"), 6, null, null);
         return;
      }

      // Any exception during this match check is swallowed, and the shadow is then processed as if
      // it matched.
      try {
         DeviceInfo device = (DeviceInfo) DeviceManager.devicesById.get(deviceId);
         if (device != null && (device.group != group || !Intrinsics.areEqual(device.iotRegion, label))) {
            AppHelper.infoMessage(logger, "[" + deviceId + "] Ignoring shadow, device(region=" + device.region + "/" + device.iotRegion + ", group=" + device.group
                    + "), iotClient(region=" + label + ", group=" + group + ")", null, 6);
            return;
         }
      } catch (Throwable e) {
      }

      DeviceManager manager = DeviceManager.INSTANCE;
      ReentrantLock lock = AppWallClock.LOCK;
      // This timestamp goes with the shadow, whether it is cached in a binding or handed to the
      // update task.
      long now = AppWallClock.now(true);
      DeviceInfo device = (DeviceInfo) DeviceManager.devicesById.get(deviceId);
      if (device == null) {
         // The device is not known yet, so keep the shadow until the device list is refreshed.
         LinkedHashMap deviceBindings = DeviceManager.bindings;
         // An existing binding is reused, so other cached snapshots for the device stay. A newer
         // shadow replaces an older one under the Snapshot class key.
         DeviceBinding binding = (DeviceBinding) deviceBindings.get(deviceId);
         if (binding == null) {
            binding = new DeviceBinding();
         }

         binding.snapshots.put(Reflection.getOrCreateKotlinClass(Snapshot.class), new SnapshotHolder(shadow, now));
         deviceBindings.put(deviceId, binding);
         AppHelper.infoMessage(logger, Strings.concat("[", deviceId, "] cache data for ", Reflection.getOrCreateKotlinClass(Snapshot.class).getSimpleName(),
                 ", will be updated after device list refreshed."), null, 6);
      } else {
         ShadowUpdateTask mediaLoadCoroutine = new ShadowUpdateTask(deviceId, shadow, device, now, null);
         // The launch returns immediately, and the update runs in GlobalScope, independent of any
         // caller's lifecycle.
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, mediaLoadCoroutine);
      }
   }
}
