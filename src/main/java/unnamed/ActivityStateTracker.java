/*
 * Keeps a cached boolean for the MotionOn device setting. The value can be read from snapshot
 * settings, from a target state on battery devices, or from a DeviceProfile field, and it is
 * written back out the same ways. While reading a snapshot, the tracker also records whether zone
 * and time2 values are absent. When attachSignals later finds the flag on, those records make it
 * send a default schedule rule and default zones through two MotionPropertyBinding instances. The
 * records only reflect the latest snapshot if updateStateFromRequest runs before attachSignals.
 */
package unnamed;

import java.util.Collection;
import kotlinx.serialization.json.JsonElement;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ActivityStateTracker extends ThrottledCache implements CommandHandler, MessageTransport, ProfileFieldBinding {
   /**
    * True when time2 is null or empty. Set in updateStateFromRequest and read in attachSignals to
    * decide whether a default schedule rule is sent.
    */
   public boolean hasPendingState;
   /**
    * True when the zone value that fits the device ability is absent or empty. attachSignals then
    * sends default zones.
    */
   public boolean hasCounts;
   /**
    * Receives the default zone target from attachSignals.
    */
   public final MotionPropertyBinding pageCounter;
   /**
    * Receives the default schedule rule list from attachSignals.
    */
   public final MotionPropertyBinding signalCounter;

   public ActivityStateTracker(DeviceChannel request) {
      super(DevicePropertyKey.MotionOn, request, 5000L, (String)request.contextId);
      this.pageCounter = new MotionPropertyBinding(request, 13);
      this.signalCounter = new MotionPropertyBinding(request, 12);
   }

   @Override
   public final void updateStateFromRequest(String key, Snapshot request, DevicePropertyParserContext state) {
      SnapshotPair pair = request.pair;
      // A4x-generation devices skip this update entirely, so both flags and the cache keep their
      // earlier values.
      if(this.getRequest().generation != DeviceGeneration.A4x) {
         DeviceAbility ability = state.ability;
         // The ability chooses which zone form is checked: text zone3 first, then bitmask zone2,
         // then the list zone. With no ability, or none of these three, the zones count as
         // missing.
         boolean missing;
         // each value is taken from the current settings first, then from the fallback settings
         if(ability != null && ability.supportsText) {
            String label = null;
            if(pair.desired != null && pair.desired.motion != null) {
               label = pair.desired.motion.zone3;
            }

            if(label == null && pair.reported != null && pair.reported.motion != null) {
               label = pair.reported.motion.zone3;
            }

            // An empty string counts as missing. A non-null empty desired zone3 also hides any
            // reported value, because the fallback only runs on null.
            missing = label == null || label.length() == 0;
         } else if(ability != null && ability.supportsBitmask) {
            Integer count = null;
            if(pair.desired != null && pair.desired.motion != null) {
               count = pair.desired.motion.zone2;
            }

            if(count == null && pair.reported != null && pair.reported.motion != null) {
               count = pair.reported.motion.zone2;
            }

            missing = count == null;
         } else if(ability == null || !ability.supportsList) {
            missing = true;
         } else {
            Collection items = null;
            if(pair.desired != null && pair.desired.motion != null) {
               items = pair.desired.motion.zone;
            }

            if(items == null && pair.reported != null && pair.reported.motion != null) {
               items = pair.reported.motion.zone;
            }

            // An empty list counts as missing, and as with zone3, an empty desired list hides the
            // reported one.
            missing = items == null || items.isEmpty();
         }

         this.hasCounts = missing;
         String tag = null;
         if(pair.desired != null && pair.desired.motion != null) {
            tag = pair.desired.motion.time2;
         }

         if(tag == null && pair.reported != null && pair.reported.motion != null) {
            tag = pair.reported.motion.time2;
         }

         // The same rule applies to time2: an empty desired value is not replaced by the reported
         // one.
         this.hasPendingState = tag == null || tag.length() == 0;
         // The cache is updated only for supported keys. enabled may still be null when neither
         // settings block holds it.
         if(ShadowDevices.supports(key, state)) {
            Boolean enabled = null;
            if(pair.desired != null && pair.desired.motion != null) {
               enabled = pair.desired.motion.on;
            }

            if(enabled == null && pair.reported != null && pair.reported.motion != null) {
               enabled = pair.reported.motion.on;
            }

            this.update(enabled);
         }
      }

   }

   @Override
   public final void send(String key, Target value, DevicePropertyParserContext state) {
      TargetState targetState = value.state;
      Boolean flag;
      boolean enabled;
      // A missing state or flag counts as false.
      if(targetState != null && (flag = targetState.enabled) != null) {
         enabled = flag;
      } else {
         enabled = false;
      }

      // Only battery devices take the flag from the target.
      if(state.isBatteryDevice) {
         this.update(enabled);
      }

   }

   @Override
   public final void writeBooleanValue(String key, DeviceProfile flags, DevicePropertyParserContext state) {
      Boolean cached = (Boolean)this.cachedValue;
      if(cached != null) {
         // TRUE is stored as 1 and FALSE as 0. An empty cache leaves pageSize as it was.
         flags.pageSize = cached.equals(Boolean.TRUE) ? 1 : 0;
      }

   }

   @Override
   public final void readEnabledFlag(String key, DeviceProfile flags, DevicePropertyParserContext state) {
      Integer pageSize = flags.pageSize;
      boolean enabled;
      // Only exactly 1 counts as enabled. Null or any other number, such as 2, is cached as false.
      if(pageSize != null && pageSize.intValue() == 1) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.update(enabled);
   }

   @Override
   public final void attachSignals(String key, Snapshot request, DevicePropertyParserContext state) {
      // As in updateStateFromRequest, A4x devices are skipped.
      if(this.getRequest().generation != DeviceGeneration.A4x) {
         Boolean value = (Boolean)this.cachedValue;
         if(ShadowDevices.supports(key, state)) {
            ErrorInfo current = request.pair.desired;
            // The cached flag is copied into the desired settings, and MotionSettings is created
            // when absent. With no desired block nothing is copied, but the defaults below can
            // still be sent.
            if(current != null) {
               MotionSettings settings = current.motion;
               if(settings == null) {
                  settings = new MotionSettings(null, null, null, null, null, 255);
               }

               settings.on = value;
               current.motion = settings;
            }

            // Defaults are sent only when the cached flag is TRUE; null or FALSE skip them.
            if(Intrinsics.areEqual(value, Boolean.TRUE)) {
               if(this.hasPendingState) {
                  MotionPropertyBinding signalCounter = this.signalCounter;
                  // a fresh rule with every flag set and all times reset
                  ScheduleRule rule = ScheduleRuleFactory.create();
                  rule.monday = true;
                  rule.tuesday = true;
                  rule.wednesday = true;
                  rule.thursday = true;
                  rule.friday = true;
                  rule.saturday = true;
                  rule.sunday = true;
                  rule.enabled = true;
                  rule.repeat = true;
                  rule.notify = true;
                  rule.startHour = 0;
                  rule.startMinute = 0;
                  rule.endHour = 0;
                  rule.endMinute = 0;
                  List rules = CollectionsKt.listOf(rule);
                  signalCounter.update(new EnumValueDescriptor(5, rules));
                  // The binding adds its own signals to the same request once it holds the rule
                  // list.
                  signalCounter.attachSignals(key, request, state);
               }

               if(this.hasCounts) {
                  MotionPropertyBinding pageCounter = this.pageCounter;
                  DeviceAbility ability = state.ability;
                  SubtitleTrack target;
                  // The ability checks run in the same order as in updateStateFromRequest, so the
                  // default matches the zone form that was found missing.
                  if(ability != null && ability.supportsText) {
                     target = new SubtitleTrack(3, null, MotionZoneDefaults.DEFAULT, 2);
                  } else if(ability != null && ability.supportsBitmask) {
                     // Both the integer and the item-list form use the same twelve indices, 0
                     // through 11. Only the first SubtitleTrack argument differs between them.
                     IntValue[] indices = new IntValue[]{new IntValue(0), new IntValue(1), new IntValue(2), new IntValue(3), new IntValue(4), new IntValue(5), new IntValue(6), new IntValue(7), new IntValue(8), new IntValue(9), new IntValue(10), new IntValue(11)};
                     List list = CollectionsKt.listOf(indices);
                     target = new SubtitleTrack(2, list, null, 4);
                  } else if(ability != null && ability.supportsList) {
                     IntValue[] indices = new IntValue[]{new IntValue(0), new IntValue(1), new IntValue(2), new IntValue(3), new IntValue(4), new IntValue(5), new IntValue(6), new IntValue(7), new IntValue(8), new IntValue(9), new IntValue(10), new IntValue(11)};
                     List list = CollectionsKt.listOf(indices);
                     target = new SubtitleTrack(1, list, null, 4);
                  } else {
                     // With no known ability no target is built, and pageCounter is left
                     // unchanged.
                     target = null;
                  }

                  if(target != null) {
                     pageCounter.update(target);
                     pageCounter.attachSignals(key, request, state);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void receive(String key, Target value, DevicePropertyParserContext state) {
      Boolean cached = (Boolean)this.cachedValue;
      // An empty cache is sent as false.
      boolean enabled = cached != null ? cached.booleanValue() : false;
      // Only battery devices get the flag written into the target. A missing TargetState is
      // created so that the flag has somewhere to go.
      if(state.isBatteryDevice) {
         TargetState targetState = value.state;
         if(targetState == null) {
            targetState = new TargetState(31, null);
         }

         targetState.enabled = enabled;
         value.state = targetState;
      }

   }

   @Override
   public final Object load(JsonElement key) {
      // The JSON element is read as a boolean by StringFormat.booleanOf, and it is passed as both
      // arguments.
      return StringFormat.booleanOf(key, key);
   }

   @Override
   public final boolean isAcceptable(int code) {
      // Every code is accepted.
      return true;
   }
}
