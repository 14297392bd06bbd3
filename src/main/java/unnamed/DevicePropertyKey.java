/*
 * Serializable enum of device property keys with no data per constant. Class loading builds the
 * companion, an entries list over values() and a lazy serializer holder. createSerializer builds a
 * kotlinx EnumSerializer over all constants.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum DevicePropertyKey {
   Ability,
   DisplaySerialNumber,
   LocalKey,
   Name,
   Online,
   Timezone,
   DoorbellChimeShortcutTime,
   DoorbellChimeType,
   DoorbellPushEnabled,
   DoorbellUnlocked,
   VoiceCharacter,
   ExpressInstruction,
   FloodlightBrightness,
   FloodlightOn,
   FloodlightTimer,
   StatusLightOn,
   WhiteLightScintillation,
   FillLight,
   MotionCoolDownTime,
   MinMotionCoolDownTime,
   MotionHumanDetectionOn,
   MotionOn,
   MotionPirOn,
   MotionPushEnabled,
   MotionPushFilters,
   MotionPushUseFilter,
   MotionSensitivity,
   MotionTimer,
   MotionZone,
   MotionBitrate,
   EthernetIp,
   EthernetMacAddress,
   EthernetPort,
   TranUpnp,
   WifiIp,
   WifiMacAddress,
   WifiNoiseStrength,
   WifiPort,
   WifiSignalQuality,
   WifiSignalQualityScore,
   WifiSignalStrength,
   WifiSsid,
   BatteryCharging,
   BatteryPercent,
   LowBatteryProtection,
   SleepModeOn,
   SleepTimer,
   Temperature,
   Humidity,
   FullRecordOn,
   ServiceInfoMap,
   SmartGuardOn,
   VoiceMessageResources,
   SirenAlarmState,
   SirenSettings,
   SmartLightColor,
   SmartLightColorTemperature,
   SmartLightOn,
   SmartPlugCountDownOn,
   SmartPlugCountDownTime,
   SmartPlugOn,
   SmartPlugTimer,
   SoundDetectionOn,
   SoundDetectionPushEnabled,
   SoundDetectionSensitivity,
   SpeakerVolume,
   StartUpToneEnabled,
   ExternalStorageFreeSize,
   ExternalStorageStatus,
   ExternalStorageTotalSize,
   ExternalStorageUsedSize,
   RTMPStreamState,
   RTMPStreamSettings,
   FirmwareGitSha,
   FirmwareLibVersion,
   OtaDetailInfo,
   OtaStatusInfo,
   ProtocolClientVersion,
   ProtocolServerVersion,
   VideoMode,
   VideoSupportedModes,
   NightVisionMode,
   NightVisionSwitch,
   NightVisionLightSource,
   A4xNightVision,
   A4xVideoResolution,
   VideoCodec,
   VideoMirrorMode,
   LensDistortionCorrectionEnabled,
   BabyCryDetectionOn,
   BabyCryDetectionTimer,
   BabyCryDetectionPushEnabled;

   public static final DevicePropertyKeyCompanion Companion;
   /**
    * Built once from values() in declaration order, so getEntries returns the same list on every
    * call.
    */
   private static final EnumEntries ENTRIES;
   static final Lazy cachedSerializerDelegate;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   static {
      DevicePropertyKey[] keys = values();
      Companion = new DevicePropertyKeyCompanion();
      ENTRIES = EnumEntriesKt.enumEntries(keys);
      // PUBLICATION mode lets several threads run the initializer at once but publishes only the
      // first result, so all readers of the holder see one value.
      cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(28));
   }

   public static KSerializer createSerializer() {
      // Each call builds a new EnumSerializer over the current values() array.
      return initSerializer();
   }

   private static KSerializer initSerializer() {
      DevicePropertyKey[] keys = values();
      return new EnumSerializer("com.netviewtech.sdk.device.DevicePropertyKey", keys);
   }
}
