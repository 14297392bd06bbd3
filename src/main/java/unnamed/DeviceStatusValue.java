/*
 * Turns raw device data into one status property per instance, with every switch keyed on the same
 * mode. For snapshots, most branches take the value from the pair's desired side and fall back to
 * its reported side only when that value is null. Each branch hands its result to update,
 * inherited from ThrottledCache. The three static storage helpers serve both sources and scale to
 * bytes, by 1024 for snapshot figures and by 1048576 for config figures. load later rebuilds from
 * JSON whatever type that mode passed to update.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Each instance serves one device property, picked by mode. applyInitial reads it from a DeviceConfig2,
 * updateStateFromRequest reads it from a Snapshot, and load turns a stored JsonElement back into the same value type.
 */
public final class DeviceStatusValue extends ThrottledCache implements CommandHandler, StatusFieldProvider {
   /**
    * Picks the property. The same value must select matching cases in applyInitial,
    * updateStateFromRequest, attachSignals, createFetcher and load, because load has to read back
    * exactly the type the update branch stored.
    */
   public final int mode;

   /**
    * Free space in bytes, or null when the source is neither type or lacks the figures. For a
    * Snapshot it is extStorage.freeSize times 1024, so 2048 becomes 2,097,152. For a DeviceConfig2
    * it is settings.free times 1048576, or a value derived from total and used when free is
    * missing.
    */
   public static Long getAvailableBytes(Object source) {
      if (source instanceof Snapshot) {
         SnapshotPair pair = ((Snapshot) source).pair;
         ErrorInfo primary = pair.desired;
         Long available;
         // The primary storage info wins; the secondary one is the fallback.
         found: {
            if (primary != null) {
               IoTDeviceExtStorageInfo storage = primary.extStorage;
               if (storage != null) {
                  available = storage.freeSize;
               } else {
                  available = null;
               }
               // A desired side whose extStorage or freeSize is null falls through to the reported
               // side instead of returning null.
               if (available != null) {
                  break found;
               }
            }
            ErrorInfo secondary = pair.reported;
            IoTDeviceExtStorageInfo storage;
            if (secondary != null && (storage = secondary.extStorage) != null) {
               available = storage.freeSize;
            } else {
               available = null;
            }
         }
         // Unboxing happens only after this null check, so absent figures give null instead of an
         // exception.
         if (available != null) {
            return available * 1024L;
         }
      } else if (source instanceof DeviceConfig2) {
         SdCardInfo settings = ((DeviceConfig2) source).settings;
         Long available;
         // With no free figure, it is total minus used, floored at 0. Total 100 and used 30 give
         // 70, which is 73,400,320 bytes; used 120 gives 0. A missing settings, total or used
         // returns null.
         if ((settings != null ? settings.free : null) == null) {
            if (settings == null) {
               return null;
            }
            Long total = settings.total;
            if (total == null) {
               return null;
            }
            long totalValue = total;
            Long used = settings.used;
            if (used == null) {
               return null;
            }
            available = Math.max(0L, totalValue - used.longValue());
         } else {
            available = settings.free;
         }
         if (available != null) {
            return available * 1048576L;
         }
      }
      return null;
   }

   /**
    * Used space in bytes. A Snapshot gives recordedSize, desired first, times 1024; a
    * DeviceConfig2 gives settings.used times 1048576 with no fallback; any other source gives
    * null.
    */
   public static Long getUsedBytes(Object source) {
      if (source instanceof Snapshot) {
         SnapshotPair pair = ((Snapshot) source).pair;
         ErrorInfo primary = pair.desired;
         Long used;
         found: {
            if (primary != null) {
               IoTDeviceExtStorageInfo storage = primary.extStorage;
               if (storage != null) {
                  used = storage.recordedSize;
               } else {
                  used = null;
               }
               if (used != null) {
                  break found;
               }
            }
            ErrorInfo secondary = pair.reported;
            IoTDeviceExtStorageInfo storage;
            if (secondary != null && (storage = secondary.extStorage) != null) {
               used = storage.recordedSize;
            } else {
               used = null;
            }
         }
         if (used != null) {
            return used * 1024L;
         }
      } else if (source instanceof DeviceConfig2) {
         SdCardInfo settings = ((DeviceConfig2) source).settings;
         if (settings != null) {
            Long used = settings.used;
            if (used != null) {
               return used * 1048576L;
            }
         }
      }
      return null;
   }

   /**
    * Works like getUsedBytes but reads totalSize and settings.total. For example, a config total
    * of 32 gives 33,554,432.
    */
   public static Long getTotalBytes(Object source) {
      if (source instanceof Snapshot) {
         SnapshotPair pair = ((Snapshot) source).pair;
         ErrorInfo primary = pair.desired;
         Long total;
         found: {
            if (primary != null) {
               IoTDeviceExtStorageInfo storage = primary.extStorage;
               if (storage != null) {
                  total = storage.totalSize;
               } else {
                  total = null;
               }
               if (total != null) {
                  break found;
               }
            }
            ErrorInfo secondary = pair.reported;
            IoTDeviceExtStorageInfo storage;
            if (secondary != null && (storage = secondary.extStorage) != null) {
               total = storage.totalSize;
            } else {
               total = null;
            }
         }
         if (total != null) {
            return total * 1024L;
         }
      } else if (source instanceof DeviceConfig2) {
         SdCardInfo settings = ((DeviceConfig2) source).settings;
         if (settings != null) {
            Long total = settings.total;
            if (total != null) {
               return total * 1048576L;
            }
         }
      }
      return null;
   }

   @Override
   public final void applyInitial(String token, DeviceConfig2 value, DevicePropertyParserContext context) {
      // Cases that return without calling update make no update at all, so a missing field never
      // reaches update as null. This covers case 8 without retryCount and cases 12 and 13 without
      // mode.
      switch (this.mode) {
         case 0: {
            Integer status = value.maxSize;
            // maxSize codes: 0 is NotCharging, 1 is Charging, 2 is Full; null or any other number
            // gives Unknown.
            this.update(status != null && status == 0
               ? BatteryState.NotCharging
               : (status != null && status == 1
                  ? BatteryState.Charging
                  : (status != null && status == 2 ? BatteryState.Full : BatteryState.Unknown)));
            return;
         }
         case 1:
            // Passed as is, so a missing timeout reaches update as null.
            this.update(value.timeout);
            return;
         case 2:
            this.update(value.host);
            return;
         case 3:
            // The storage cases reuse the shared helpers, which scale config figures by 1048576.
            this.update(getAvailableBytes(value));
            return;
         case 4: {
            SdCardInfo settings = value.settings;
            Integer status;
            if (settings != null) {
               status = settings.formatStatus;
            } else {
               status = null;
            }
            // formatStatus codes: 0 is Normal, null or 1 is NoSdcard, 13 is Abnormal, 23 is
            // NotSupported, and anything else is Unknown; a missing settings block also counts as
            // NoSdcard. The snapshot path uses other codes, where 0 means NoSdcard.
            this.update(status != null && status == 0
               ? SdcardState.Normal
               : (status == null || status == 1
                  ? SdcardState.NoSdcard
                  : (status == 13 ? SdcardState.Abnormal : (status == 23 ? SdcardState.NotSupported : SdcardState.Unknown))));
            return;
         }
         case 5:
            this.update(getTotalBytes(value));
            return;
         case 6:
            this.update(getUsedBytes(value));
            return;
         case 7: {
            Integer retryCount = value.retryCount;
            Integer level = value.level;
            boolean levelOne = level != null && level == 1;
            // True when level is 1, or when level is 0 and retryCount is 12 or 11. So level 0 with
            // retryCount 11 gives true, while level 2 gives false unless the policy term below
            // holds.
            boolean code12 = level != null && level == 0 && retryCount != null && retryCount == 12;
            boolean code11 = level != null && level == 0 && retryCount != null && retryCount == 11;
            // policy is the node's deviceSupport; CHOSEN: its state is deviceDormancySupport (a dormant
            // device, deviceStatus 3, that supports dormancy counts as online).
            SdcardInfo policy = value.policy;
            Integer policyState;
            // Adds a match for retryCount 3 when the policy reports 1; any null along the way
            // makes this term false.
            boolean policyMatch = policy != null && (policyState = policy.deviceDormancySupport) != null && policyState == 1
               && retryCount != null && retryCount == 3;
            this.update(levelOne || code11 || code12 || policyMatch);
            return;
         }
         case 8: {
            Integer retryCount = value.retryCount;
            if (retryCount != null) {
               // True only for retryCount 3; a null retryCount makes no update.
               this.update(retryCount == 3);
            }
            return;
         }
         case 9:
            this.update(value.host);
            return;
         case 10:
            Reflection.getOrCreateKotlinClass(DeviceConfig2.class).getSimpleName();
            return;
         case 11:
            // fromValue receives mode even when it is null, while case 12 skips a null mode.
            this.update(WifiSignalQuality.fromValue(value.mode));
            return;
         case 12: {
            Integer sdcardMode = value.mode;
            if (sdcardMode != null) {
               this.update(WifiSignalQuality.convert(sdcardMode));
            }
            return;
         }
         case 13: {
            Integer sdcardMode = value.mode;
            if (sdcardMode != null) {
               // Stores the raw mode number, and only when it is present.
               this.update(sdcardMode);
            }
            return;
         }
         default:
            this.update(value.password);
            return;
      }
   }

   @Override
   public final void updateStateFromRequest(String token, Snapshot state, DevicePropertyParserContext context) {
      // Case 1 reads through SnapshotReader and case 7 reads only the reported side; the other
      // cases read desired first.
      switch (this.mode) {
         case 0: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            Object charging = null;
            // The flag in the optional settings wins over the status flag.
            found: {
               if (primary != null) {
                  IoTBattery settings = primary.battery;
                  Boolean flag;
                  if (settings == null || (flag = settings.firstFlag) == null) {
                     Power statusFlag = primary.power;
                     if (statusFlag != null) {
                        flag = statusFlag.charging;
                     } else {
                        flag = null;
                     }
                  }
                  if (flag != null) {
                     charging = flag;
                     break found;
                  }
               }
               // Reached only when the desired side has neither flag; charging stays null if the
               // reported side has none either.
               ErrorInfo secondary = pair.reported;
               if (secondary != null) {
                  IoTBattery settings = secondary.battery;
                  Boolean flag;
                  if (settings != null && (flag = settings.firstFlag) != null) {
                     charging = flag;
                  } else {
                     Power statusFlag = secondary.power;
                     if (statusFlag != null) {
                        charging = statusFlag.charging;
                     }
                  }
               }
            }
            // Full needs both this flag and charging to be true. Full with charging false gives
            // NotCharging, and no charging flag on either side gives Unknown.
            Boolean full = (Boolean) SnapshotReader.select(state, new SnapshotSelector(13));
            this.update(Intrinsics.areEqual(full, Boolean.TRUE) && Intrinsics.areEqual(charging, Boolean.TRUE)
               ? BatteryState.Full
               : (Intrinsics.areEqual(charging, Boolean.TRUE)
                  ? BatteryState.Charging
                  : (Intrinsics.areEqual(charging, Boolean.FALSE) ? BatteryState.NotCharging : BatteryState.Unknown)));
            return;
         }
         case 1:
            // Read through SnapshotReader with selector 14; a result that is not an Integer fails
            // the cast.
            this.update((Integer) SnapshotReader.select(state, new SnapshotSelector(14)));
            return;
         case 2: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            if (primary != null) {
               NetStatus detail = primary.netStatus;
               String identifier;
               if (detail != null) {
                  identifier = detail.ethIp;
               } else {
                  identifier = null;
               }
               if (identifier != null) {
                  this.update(identifier);
                  return;
               }
            }
            // With no desired ethIp, the reported one is used, and null is passed on when neither
            // side has it.
            Object result = null;
            ErrorInfo secondary = pair.reported;
            if (secondary != null) {
               NetStatus detail = secondary.netStatus;
               if (detail != null) {
                  result = detail.ethIp;
               }
            }
            this.update(result);
            return;
         }
         case 3:
            this.update(getAvailableBytes(state));
            return;
         case 4: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            ErrorInfo secondary = pair.reported;
            IoTDeviceExtStorageInfo storage;
            // Storage info comes from desired, else reported. The card flag below is picked on its
            // own, so the two may come from different sides.
            if (primary == null || (storage = primary.extStorage) == null) {
               if (secondary != null) {
                  storage = secondary.extStorage;
               } else {
                  storage = null;
               }
            }
            Boolean present = null;
            Boolean flag;
            // extStorageAvailable comes from desired, else reported; null on both sides counts as
            // no card.
            if (primary != null && (flag = primary.extStorageAvailable) != null) {
               present = flag;
            } else if (secondary != null) {
               present = secondary.extStorageAvailable;
            }
            boolean hasCard = false;
            if (present != null) {
               hasCard = present;
            }
            SdcardState sdcardState;
            // Without storage info, a true availability flag gives Normal and anything else gives
            // Unknown.
            if (storage == null) {
               sdcardState = hasCard ? SdcardState.Normal : SdcardState.Unknown;
            } else {
               Integer status = storage.status;
               // status codes: 0 NoSdcard, 1 Normal, 2 Abnormal, 3 Formatting, 4 FormatFailed, 5
               // FormatSuccess, any other value or null Unknown. Status 3 gives Formatting even
               // when the availability flag is false.
               sdcardState = status != null && status == 0
                  ? SdcardState.NoSdcard
                  : (status != null && status == 1
                     ? SdcardState.Normal
                     : (status != null && status == 2
                        ? SdcardState.Abnormal
                        : (status != null && status == 3
                           ? SdcardState.Formatting
                           : (status != null && status == 4
                              ? SdcardState.FormatFailed
                              : (status != null && status == 5 ? SdcardState.FormatSuccess : SdcardState.Unknown)))));
            }
            this.update(sdcardState);
            return;
         }
         case 5:
            this.update(getTotalBytes(state));
            return;
         case 6:
            this.update(getUsedBytes(state));
            return;
         case 7: {
            // Ignores the desired side entirely; a missing connected flag counts as false.
            ErrorInfo secondary = state.pair.reported;
            Boolean inserted = null;
            if (secondary != null) {
               inserted = secondary.connected;
            }
            this.update(inserted != null ? inserted.booleanValue() : false);
            return;
         }
         case 8: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            Boolean mounted = null;
            Boolean flag;
            // sleep comes from desired, else reported; null on both sides gives false rather than
            // no value.
            if (primary != null && (flag = primary.sleep) != null) {
               mounted = flag;
            } else {
               ErrorInfo secondary = pair.reported;
               if (secondary != null) {
                  mounted = secondary.sleep;
               }
            }
            this.update(mounted != null ? mounted.booleanValue() : false);
            return;
         }
         case 9: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            if (primary != null) {
               NetStatus detail = primary.netStatus;
               String address;
               if (detail != null) {
                  address = detail.wifiIp;
               } else {
                  address = null;
               }
               if (address != null) {
                  this.update(address);
                  return;
               }
            }
            // Same desired-then-reported fallback as case 2, passing null when wifiIp is missing
            // on both sides.
            Object result = null;
            ErrorInfo secondary = pair.reported;
            if (secondary != null) {
               NetStatus detail = secondary.netStatus;
               if (detail != null) {
                  result = detail.wifiIp;
               }
            }
            this.update(result);
            return;
         }
         case 10: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            if (primary != null) {
               NetStatus detail = primary.netStatus;
               Integer level;
               if (detail != null) {
                  level = detail.wifiNoise;
               } else {
                  level = null;
               }
               // wifiNoise is passed on raw, and the reported value may be null.
               if (level != null) {
                  Reflection.getOrCreateKotlinClass(Snapshot.class).getSimpleName();
                  this.update(level);
                  return;
               }
            }
            Object result = null;
            ErrorInfo secondary = pair.reported;
            if (secondary != null) {
               NetStatus detail = secondary.netStatus;
               if (detail != null) {
                  result = detail.wifiNoise;
               }
            }
            Reflection.getOrCreateKotlinClass(Snapshot.class).getSimpleName();
            this.update(result);
            return;
         }
         case 11: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            if (primary != null) {
               NetStatus detail = primary.netStatus;
               Integer primaryCode;
               if (detail != null) {
                  primaryCode = detail.wifiSignal;
               } else {
                  primaryCode = null;
               }
               if (primaryCode != null) {
                  // A desired wifiSignal goes straight to fromValue.
                  this.update(WifiSignalQuality.fromValue(primaryCode));
                  return;
               }
            }
            Integer code = null;
            ErrorInfo secondary = pair.reported;
            if (secondary != null) {
               NetStatus detail = secondary.netStatus;
               if (detail != null) {
                  code = detail.wifiSignal;
               }
            }
            // Unlike case 12, a missing code reaches fromValue as null.
            this.update(WifiSignalQuality.fromValue(code));
            return;
         }
         case 12: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            Integer code = null;
            found: {
               if (primary != null) {
                  NetStatus detail = primary.netStatus;
                  Integer primaryCode;
                  if (detail != null) {
                     primaryCode = detail.wifiSignal;
                  } else {
                     primaryCode = null;
                  }
                  if (primaryCode != null) {
                     code = primaryCode;
                     break found;
                  }
               }
               ErrorInfo secondary = pair.reported;
               if (secondary != null) {
                  NetStatus detail = secondary.netStatus;
                  if (detail != null) {
                     code = detail.wifiSignal;
                  }
               }
            }
            // -100 stands for a missing value.
            Integer normalized = code != null ? code.intValue() : -100;
            // convert therefore always receives a number.
            this.update(WifiSignalQuality.convert(normalized));
            return;
         }
         case 13: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            if (primary != null) {
               NetStatus detail = primary.netStatus;
               Integer primaryCode;
               if (detail != null) {
                  primaryCode = detail.wifiSignal;
               } else {
                  primaryCode = null;
               }
               if (primaryCode != null) {
                  // The raw wifiSignal number, desired side first.
                  this.update(primaryCode);
                  return;
               }
            }
            Object result = null;
            ErrorInfo secondary = pair.reported;
            if (secondary != null) {
               NetStatus detail = secondary.netStatus;
               if (detail != null) {
                  result = detail.wifiSignal;
               }
            }
            this.update(result);
            return;
         }
         // Any other mode reports wifiSsid with the same fallback.
         default: {
            SnapshotPair pair = state.pair;
            ErrorInfo primary = pair.desired;
            if (primary != null) {
               NetStatus detail = primary.netStatus;
               String name;
               if (detail != null) {
                  name = detail.wifiSsid;
               } else {
                  name = null;
               }
               if (name != null) {
                  this.update(name);
                  return;
               }
            }
            Object result = null;
            ErrorInfo secondary = pair.reported;
            if (secondary != null) {
               NetStatus detail = secondary.netStatus;
               if (detail != null) {
                  result = detail.wifiSsid;
               }
            }
            this.update(result);
            return;
         }
      }
   }

   @Override
   public final void attachSignals(String token, Snapshot state, DevicePropertyParserContext context) {
      // Only mode 8 rejects this call, with an ActionNotSupport error that names the controller
      // method to use; every other mode does nothing.
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         default:
            break;
         case 8:
            throw ApiResultCode.ActionNotSupport.generateException("Please call DeviceNode.controller.setSleepModeEnabled() instead", null);
      }
   }

   @Override
   public ConfigBlock createFetcher() {
      // Modes 0 and 4 get a DeviceStatusWriter with their own number, mode 11 gets a JSON writer,
      // and the rest get the ThrottledCache default.
      switch (this.mode) {
         case 0:
            return new DeviceStatusWriter(this, 21);
         case 4:
            return new DeviceStatusWriter(this, 28);
         case 11:
            return new DeviceStatusJsonWriter(this);
         default:
            return super.createFetcher();
      }
   }

   @Override
   public final Object load(JsonElement attribute) {
      // Rebuilds the value type that update received for the same mode. Enums are read by constant
      // name, sizes as Long, plain numbers as Int, and text and booleans by their own readers.
      switch (this.mode) {
         case 0: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            String name;
            // JsonNull is tested first so that it yields null rather than its content text.
            if (element instanceof JsonNull) {
               name = null;
            } else {
               name = element.getContent();
            }
            // Look the constant up by its name; null or empty text gives null.
            if (name != null && name.length() != 0) {
               Iterator iterator = BatteryState.getEntries().iterator();
               while (iterator.hasNext()) {
                  BatteryState entry = (BatteryState) iterator.next();
                  if (Intrinsics.areEqual(entry.name(), name)) {
                     return entry;
                  }
               }
            }
            return null;
         }
         case 1:
            // getIntOrNull gives null when the primitive's text is not an integer.
            return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(attribute));
         case 2: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            return !(element instanceof JsonNull) ? element.getContent() : null;
         }
         case 3: {
            // Stored byte counts; text that is not a whole number ends in the catch and gives
            // null.
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            Object result = null;
            try {
               result = JsonElementKt.getLong(element);
            } catch (NumberFormatException e) {
               // not a number: leave the result empty
            }
            return result;
         }
         case 4: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            String name;
            if (element instanceof JsonNull) {
               name = null;
            } else {
               name = element.getContent();
            }
            if (name != null && name.length() != 0) {
               // The same name lookup as case 0, over SdcardState. Matching is case-sensitive, and
               // a name matching no constant gives null.
               Iterator iterator = SdcardState.getEntries().iterator();
               while (iterator.hasNext()) {
                  SdcardState entry = (SdcardState) iterator.next();
                  if (Intrinsics.areEqual(entry.name(), name)) {
                     return entry;
                  }
               }
            }
            return null;
         }
         case 5: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            Object result = null;
            try {
               result = JsonElementKt.getLong(element);
            } catch (NumberFormatException e) {
               // not a number: leave the result empty
            }
            return result;
         }
         case 6: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            Object result = null;
            try {
               result = JsonElementKt.getLong(element);
            } catch (NumberFormatException e) {
               // not a number: leave the result empty
            }
            return result;
         }
         case 7:
            // Modes 7 and 8 stored booleans, which are read back through StringFormat.booleanOf.
            return StringFormat.booleanOf(attribute, attribute);
         case 8:
            return StringFormat.booleanOf(attribute, attribute);
         case 9: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            return !(element instanceof JsonNull) ? element.getContent() : null;
         }
         case 10:
            return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(attribute));
         case 11: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            String name;
            if (element instanceof JsonNull) {
               name = null;
            } else {
               name = element.getContent();
            }
            if (name != null && name.length() != 0) {
               Iterator iterator = WifiSignalQuality.getEntries().iterator();
               while (iterator.hasNext()) {
                  WifiSignalQuality entry = (WifiSignalQuality) iterator.next();
                  if (Intrinsics.areEqual(entry.name(), name)) {
                     return entry;
                  }
               }
            }
            return null;
         }
         case 12:
            return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(attribute));
         case 13:
            return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(attribute));
         // Any other mode stored text, so JsonNull gives null and anything else gives its content.
         default: {
            JsonPrimitive element = JsonElementKt.getJsonPrimitive(attribute);
            return !(element instanceof JsonNull) ? element.getContent() : null;
         }
      }
   }

   /**
    * The property key, its device, refresh interval and name go to ThrottledCache; mode picks the
    * property.
    */
   public DeviceStatusValue(DevicePropertyKey key, DeviceChannel action, Long normalTimeout, String name, int mode) {
      super(key, action, normalTimeout, name);
      this.mode = mode;
   }
}
