package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Tracks one Boolean in cachedValue. In attachSignals it pushes default values through the two
 * bindings for fields that updateStateFromRequest found missing.
 */
public final class ActivityStateTracker extends ThrottledCache implements CommandHandler, MessageTransport, ProfileFieldBinding {
   public boolean hasPendingState;
   public boolean hasCounts;
   public final MotionPropertyBinding pageCounter;
   public final MotionPropertyBinding signalCounter;

   public ActivityStateTracker(DeviceChannel request) {
      super(DevicePropertyKey.MotionOn, request, 5000L, (String)request.identifier);
      this.pageCounter = new MotionPropertyBinding(request, 13);
      this.signalCounter = new MotionPropertyBinding(request, 12);
   }

   @Override
   public final void updateStateFromRequest(String key, Snapshot request, DevicePropertyParserContext state) {
      SnapshotPair pair = request.pair;
      // A4x devices skip all of this, and both flags keep their previous values.
      if(this.request.generation != DeviceGeneration.A4x) {
         DeviceAbility ability = state.ability;
         boolean missing;
         // each value is taken from the current settings first, then from the fallback settings
         if(ability != null && ability.supportsText) {
            String label = null;
            if(pair.desired != null && pair.desired.settings != null) {
               label = pair.desired.settings.label;
            }

            if(label == null && pair.reported != null && pair.reported.settings != null) {
               label = pair.reported.settings.label;
            }

            missing = label == null || label.length() == 0;
         } else if(ability != null && ability.supportsBitmask) {
            Integer count = null;
            if(pair.desired != null && pair.desired.settings != null) {
               count = pair.desired.settings.count;
            }

            if(count == null && pair.reported != null && pair.reported.settings != null) {
               count = pair.reported.settings.count;
            }

            missing = count == null;
         } else if(ability == null || !ability.supportsList) {
            missing = true;
         } else {
            Collection items = null;
            if(pair.desired != null && pair.desired.settings != null) {
               items = pair.desired.settings.items;
            }

            if(items == null && pair.reported != null && pair.reported.settings != null) {
               items = pair.reported.settings.items;
            }

            missing = items == null || items.isEmpty();
         }

         // hasCounts is true when the field used by the ability's form is absent or empty. It is
         // also true when the ability is null or uses none of the three forms.
         this.hasCounts = missing;
         String tag = null;
         if(pair.desired != null && pair.desired.settings != null) {
            tag = pair.desired.settings.tag;
         }

         if(tag == null && pair.reported != null && pair.reported.settings != null) {
            tag = pair.reported.settings.tag;
         }

         // hasPendingState is true when neither settings object has a non-empty tag.
         this.hasPendingState = tag == null || tag.length() == 0;
         if(GenericTypes.matchesContext(key, state)) {
            Boolean enabled = null;
            if(pair.desired != null && pair.desired.settings != null) {
               enabled = pair.desired.settings.enabled;
            }

            if(enabled == null && pair.reported != null && pair.reported.settings != null) {
               enabled = pair.reported.settings.enabled;
            }

            // enabled can still be null here when neither settings object carries it.
            this.update(enabled);
         }
      }

   }

   @Override
   public final void send(String key, Target value, DevicePropertyParserContext state) {
      // A missing state or flag counts as false, and only battery devices take the update.
      TargetState targetState = value.state;
      Boolean flag;
      boolean enabled;
      if(targetState != null && (flag = targetState.enabled) != null) {
         enabled = flag;
      } else {
         enabled = false;
      }

      if(state.isBatteryDevice) {
         this.update(enabled);
      }

   }

   @Override
   public final void writeBooleanValue(String key, DeviceProfile flags, DevicePropertyParserContext state) {
      Boolean cached = (Boolean)this.cachedValue;
      if(cached != null) {
         // A null cache leaves pageSize untouched instead of writing 0.
         flags.pageSize = cached.equals(Boolean.TRUE) ? 1 : 0;
      }

   }

   @Override
   public final void readEnabledFlag(String key, DeviceProfile flags, DevicePropertyParserContext state) {
      Integer pageSize = flags.pageSize;
      boolean enabled;
      // Only exactly 1 means enabled. Null or any other number gives false.
      if(pageSize != null && pageSize.intValue() == 1) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.update(enabled);
   }

   @Override
   public final void attachSignals(String key, Snapshot request, DevicePropertyParserContext state) {
      if(this.request.generation != DeviceGeneration.A4x) {
         Boolean value = (Boolean)this.cachedValue;
         if(GenericTypes.matchesContext(key, state)) {
            ErrorInfo current = request.pair.desired;
            // With no current entry nothing is written back, but the default bindings below can
            // still run.
            if(current != null) {
               MotionSettings settings = current.settings;
               if(settings == null) {
                  // Settings are created when absent so the cached value has somewhere to go.
                  settings = new MotionSettings(null, null, null, null, null, 255);
               }

               settings.enabled = value;
               current.settings = settings;
            }

            // Defaults are pushed only for the fields that updateStateFromRequest flagged as
            // missing. Each binding is updated before its own attachSignals call.
            if(Intrinsics.areEqual(value, Boolean.TRUE)) {
               if(this.hasPendingState) {
                  MotionPropertyBinding signalCounter = this.signalCounter;
                  // a fresh rule with every flag set and all times reset
                  Rule rule = RuleFactory.create();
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
                  signalCounter.update(new RuleCommand(5, rules));
                  signalCounter.attachSignals(key, request, state);
               }

               if(this.hasCounts) {
                  MotionPropertyBinding pageCounter = this.pageCounter;
                  DeviceAbility ability = state.ability;
                  MotionTarget target;
                  if(ability != null && ability.supportsText) {
                     target = new MotionTarget(3, null, LabelFormat.DEFAULT, 2);
                  } else if(ability != null && ability.supportsBitmask) {
                     // Both the integer and the item-list form use the same twelve indices, 0
                     // through 11. Only the first MotionTarget argument differs between them.
                     MotionIndex[] indices = new MotionIndex[]{new MotionIndex(0), new MotionIndex(1), new MotionIndex(2), new MotionIndex(3), new MotionIndex(4), new MotionIndex(5), new MotionIndex(6), new MotionIndex(7), new MotionIndex(8), new MotionIndex(9), new MotionIndex(10), new MotionIndex(11)};
                     List list = CollectionsKt.listOf(indices);
                     target = new MotionTarget(2, list, null, 4);
                  } else if(ability != null && ability.supportsList) {
                     MotionIndex[] indices = new MotionIndex[]{new MotionIndex(0), new MotionIndex(1), new MotionIndex(2), new MotionIndex(3), new MotionIndex(4), new MotionIndex(5), new MotionIndex(6), new MotionIndex(7), new MotionIndex(8), new MotionIndex(9), new MotionIndex(10), new MotionIndex(11)};
                     List list = CollectionsKt.listOf(indices);
                     target = new MotionTarget(1, list, null, 4);
                  } else {
                     target = null;
                  }

                  // An ability with none of the three forms pushes nothing to pageCounter.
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
      // A null cache is reported as false, and only battery devices get it written into the target
      // state.
      boolean enabled = cached != null ? cached.booleanValue() : false;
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
   public final Object load(Feature key) {
      return StringFormat.booleanOf(key, key);
   }

   @Override
   public final boolean isAcceptable(int code) {
      // Every code is accepted.
      return true;
   }
}
