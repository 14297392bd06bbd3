/*
 * Converts DeviceProfile objects to and from a 27-element structure with kotlinx.serialization,
 * using one descriptor built once in the static initializer. Element 0 is a required string. The
 * other 26 are optional and nullable: mostly integers, strings at 10 and 11, and a list at 17
 * whose serializer comes lazily from DeviceProfile.lazySerializers. serialize writes elements in
 * index order and drops null optionals unless the format asks for defaults. deserialize takes
 * elements in whatever order the decoder reports, records which ones arrived in a bitmask, and
 * passes that mask and all values to DeviceProfile's bitmask constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class A4xDeviceConfigSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, created in the static block before the descriptor so the descriptor
    * can refer to it as its owning serializer.
    */
   public static final A4xDeviceConfigSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      A4xDeviceConfigSerializer serializer = new A4xDeviceConfigSerializer();
      INSTANCE = serializer;
      // The 27 passed here is the element count; it must equal the number of addElement calls
      // below and the indices 0 to 26 used by serialize, childSerializers and deserialize.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeviceConfig", serializer, 27);
      // The order of these calls fixes each element's index, and the boolean marks it optional;
      // only this first element is registered as required.
      desc.addElement("serialNumber", false);
      desc.addElement("needMotion", true);
      desc.addElement("motionSensitivity", true);
      desc.addElement("needNightVision", true);
      desc.addElement("nightVisionSensitivity", true);
      desc.addElement("nightThresholdLevel", true);
      desc.addElement("needAlarm", true);
      desc.addElement("alarmSeconds", true);
      desc.addElement("needVideo", true);
      desc.addElement("videoSeconds", true);
      desc.addElement("deviceLanguage", true);
      desc.addElement("timeZone", true);
      desc.addElement("nightVisionMode", true);
      desc.addElement("whiteLightScintillation", true);
      desc.addElement("devicePersonDetect", true);
      desc.addElement("motionTrack", true);
      desc.addElement("motionTrackMode", true);
      desc.addElement("deviceSupportLanguage", true);
      desc.addElement("antiflickerSwitch", true);
      desc.addElement("antiflicker", true);
      desc.addElement("mirrorFlip", true);
      desc.addElement("recLamp", true);
      desc.addElement("voiceVolumeSwitch", true);
      desc.addElement("voiceVolume", true);
      desc.addElement("alarmVolume", true);
      desc.addElement("cryDetect", true);
      desc.addElement("cryDetectLevel", true);
      descriptor = desc;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any value that is not a DeviceProfile fails here with a ClassCastException before anything
      // is written.
      DeviceProfile config = (DeviceProfile) value;
      SerialDescriptor desc = descriptor;
      // Every element write must happen between beginStructure and the matching endStructure call
      // at the end of this method.
      CompositeEncoder output = encoder.beginStructure(desc);
      // Only slot 17 of this array is read here, for the list element; the other elements use the
      // built-in Int and String serializers directly.
      Lazy[] serializers = DeviceProfile.lazySerializers;
      // Element 0 is written unconditionally because the descriptor marks it required.
      output.encodeStringElement(desc, 0, config.sessionId);
      // Each optional element follows the same rule: it is written when the format asks for
      // defaults at that index, or when the value is non-null. For example, a null pageSize with a
      // format that skips defaults leaves element 1 out entirely, so a later decode leaves bit 2
      // of its mask clear.
      if (output.shouldEncodeElementDefault(desc, 1) || config.pageSize != null) {
         output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, config.pageSize);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || config.pageNum != null) {
         output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, config.pageNum);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || config.total != null) {
         output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, config.total);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || config.status != null) {
         output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, config.status);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || config.code != null) {
         output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, config.code);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || config.offset != null) {
         output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, config.offset);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || config.limit != null) {
         output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, config.limit);
      }

      if (output.shouldEncodeElementDefault(desc, 8) || config.sort != null) {
         output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, config.sort);
      }

      if (output.shouldEncodeElementDefault(desc, 9) || config.order != null) {
         output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, config.order);
      }

      if (output.shouldEncodeElementDefault(desc, 10) || config.keyword != null) {
         // Elements 10 and 11 use StringSerializer instead of IntSerializer; the same serializer
         // must be used at these indices in childSerializers and in deserialize.
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, config.keyword);
      }

      if (output.shouldEncodeElementDefault(desc, 11) || config.filter != null) {
         output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, config.filter);
      }

      if (output.shouldEncodeElementDefault(desc, 12) || config.startTime != null) {
         output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, config.startTime);
      }

      if (output.shouldEncodeElementDefault(desc, 13) || config.endTime != null) {
         output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, config.endTime);
      }

      if (output.shouldEncodeElementDefault(desc, 14) || config.duration != null) {
         output.encodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, config.duration);
      }

      if (output.shouldEncodeElementDefault(desc, 15) || config.level != null) {
         output.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, config.level);
      }

      if (output.shouldEncodeElementDefault(desc, 16) || config.type != null) {
         output.encodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, config.type);
      }

      if (output.shouldEncodeElementDefault(desc, 17) || config.items != null) {
         // getValue creates the lazily held list serializer on first access and reuses it
         // afterwards.
         output.encodeNullableSerializableElement(desc, 17, (KSerializer) serializers[17].getValue(), config.items);
      }

      if (output.shouldEncodeElementDefault(desc, 18) || config.flags != null) {
         output.encodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, config.flags);
      }

      if (output.shouldEncodeElementDefault(desc, 19) || config.retryCount != null) {
         output.encodeNullableSerializableElement(desc, 19, IntSerializer.INSTANCE, config.retryCount);
      }

      if (output.shouldEncodeElementDefault(desc, 20) || config.timeout != null) {
         output.encodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, config.timeout);
      }

      if (output.shouldEncodeElementDefault(desc, 21) || config.version != null) {
         output.encodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, config.version);
      }

      if (output.shouldEncodeElementDefault(desc, 22) || config.priority != null) {
         output.encodeNullableSerializableElement(desc, 22, IntSerializer.INSTANCE, config.priority);
      }

      if (output.shouldEncodeElementDefault(desc, 23) || config.mode != null) {
         output.encodeNullableSerializableElement(desc, 23, IntSerializer.INSTANCE, config.mode);
      }

      if (output.shouldEncodeElementDefault(desc, 24) || config.count != null) {
         output.encodeNullableSerializableElement(desc, 24, IntSerializer.INSTANCE, config.count);
      }

      if (output.shouldEncodeElementDefault(desc, 25) || config.size != null) {
         output.encodeNullableSerializableElement(desc, 25, IntSerializer.INSTANCE, config.size);
      }

      if (output.shouldEncodeElementDefault(desc, 26) || config.extra != null) {
         output.encodeNullableSerializableElement(desc, 26, IntSerializer.INSTANCE, config.extra);
      }

      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = DeviceProfile.lazySerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable((KSerializer) serializers[17].getValue()), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
         BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      // beginStructure returns the composite decoder that reports element indices and reads the
      // values until endStructure.
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = DeviceProfile.lazySerializers;
      // Bit (1 << i) is set once element i has been decoded. For example, input holding only
      // elements 0, 3 and 17 ends with seen = 1 | 8 | 131072 = 131081.
      int seen = 0;
      boolean reading = true;
      // Every local starts as null, so an element that never appears reaches the constructor as
      // null with its bit clear, unlike an explicit null, which has its bit set.
      String serialNumber = null;
      Integer needMotion = null;
      Integer motionSensitivity = null;
      Integer needNightVision = null;
      Integer nightVisionSensitivity = null;
      Integer nightThresholdLevel = null;
      Integer needAlarm = null;
      Integer alarmSeconds = null;
      Integer needVideo = null;
      Integer videoSeconds = null;
      String deviceLanguage = null;
      String timeZone = null;
      Integer nightVisionMode = null;
      Integer whiteLightScintillation = null;
      Integer devicePersonDetect = null;
      Integer motionTrack = null;
      Integer motionTrackMode = null;
      List deviceSupportLanguage = null;
      Integer antiflickerSwitch = null;
      Integer antiflicker = null;
      Integer mirrorFlip = null;
      Integer recLamp = null;
      Integer voiceVolumeSwitch = null;
      Integer voiceVolume = null;
      Integer alarmVolume = null;
      Integer cryDetect = null;
      Integer cryDetectLevel = null;

      while (reading) {
         // The decoder returns the next element index in input order, or -1 when the structure is
         // finished; if an index appears again, its local is overwritten.
         int index = input.decodeElementIndex(desc);
         int flag;
         switch (index) {
         case -1:
            reading = false;
            // Cases 0 to 14 set their bit directly and continue the loop, while cases 15 to 26 put
            // their bit in flag and break to the shared update below the switch; both paths set 1
            // << index.
            continue;
         case 0:
            serialNumber = input.decodeStringElement(desc, 0);
            seen |= 1;
            continue;
         case 1:
            // The current local value is passed as the previous value for the element, and the
            // decoded result replaces it.
            needMotion = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, needMotion);
            seen |= 2;
            continue;
         case 2:
            motionSensitivity = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, motionSensitivity);
            seen |= 4;
            continue;
         case 3:
            needNightVision = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, needNightVision);
            seen |= 8;
            continue;
         case 4:
            nightVisionSensitivity = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, nightVisionSensitivity);
            seen |= 0x10;
            continue;
         case 5:
            nightThresholdLevel = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, nightThresholdLevel);
            seen |= 0x20;
            continue;
         case 6:
            needAlarm = (Integer) input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, needAlarm);
            seen |= 0x40;
            continue;
         case 7:
            alarmSeconds = (Integer) input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, alarmSeconds);
            seen |= 0x80;
            continue;
         case 8:
            needVideo = (Integer) input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, needVideo);
            seen |= 0x100;
            continue;
         case 9:
            videoSeconds = (Integer) input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, videoSeconds);
            seen |= 0x200;
            continue;
         case 10:
            deviceLanguage = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, deviceLanguage);
            seen |= 0x400;
            continue;
         case 11:
            timeZone = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, timeZone);
            seen |= 0x800;
            continue;
         case 12:
            nightVisionMode = (Integer) input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, nightVisionMode);
            seen |= 0x1000;
            continue;
         case 13:
            whiteLightScintillation = (Integer) input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, whiteLightScintillation);
            seen |= 0x2000;
            continue;
         case 14:
            devicePersonDetect = (Integer) input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, devicePersonDetect);
            seen |= 0x4000;
            continue;
         case 15:
            motionTrack = (Integer) input.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, motionTrack);
            // 32768 is 1 << 15, matching element index 15; each later case uses the next power of
            // two, up to 67108864 = 1 << 26.
            flag = 32768;
            break;
         case 16:
            motionTrackMode = (Integer) input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, motionTrackMode);
            flag = 65536;
            break;
         case 17:
            // The list element reuses the lazy serializer from slot 17, the same one serialize
            // uses, so encoded lists decode symmetrically.
            deviceSupportLanguage = (List) input.decodeNullableSerializableElement(desc, 17, (KSerializer) serializers[17].getValue(), deviceSupportLanguage);
            flag = 131072;
            break;
         case 18:
            antiflickerSwitch = (Integer) input.decodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, antiflickerSwitch);
            flag = 262144;
            break;
         case 19:
            antiflicker = (Integer) input.decodeNullableSerializableElement(desc, 19, IntSerializer.INSTANCE, antiflicker);
            flag = 524288;
            break;
         case 20:
            mirrorFlip = (Integer) input.decodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, mirrorFlip);
            flag = 1048576;
            break;
         case 21:
            recLamp = (Integer) input.decodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, recLamp);
            flag = 2097152;
            break;
         case 22:
            voiceVolumeSwitch = (Integer) input.decodeNullableSerializableElement(desc, 22, IntSerializer.INSTANCE, voiceVolumeSwitch);
            flag = 4194304;
            break;
         case 23:
            voiceVolume = (Integer) input.decodeNullableSerializableElement(desc, 23, IntSerializer.INSTANCE, voiceVolume);
            flag = 8388608;
            break;
         case 24:
            alarmVolume = (Integer) input.decodeNullableSerializableElement(desc, 24, IntSerializer.INSTANCE, alarmVolume);
            flag = 16777216;
            break;
         case 25:
            cryDetect = (Integer) input.decodeNullableSerializableElement(desc, 25, IntSerializer.INSTANCE, cryDetect);
            flag = 33554432;
            break;
         case 26:
            cryDetectLevel = (Integer) input.decodeNullableSerializableElement(desc, 26, IntSerializer.INSTANCE, cryDetectLevel);
            flag = 67108864;
            break;
         default:
            // Any index outside -1 to 26 throws UnknownFieldException instead of being ignored.
            throw new UnknownFieldException(index);
         }
         // Reached only by cases 15 to 26; the earlier cases skip it through continue, and the -1
         // case ends the loop the same way.
         seen |= flag;
      }

      // endStructure runs only after the loop sees -1, so the decoder has consumed the whole
      // structure before the object is built.
      input.endStructure(desc);
      // The bitmask goes first, followed by the 27 values in descriptor index order; moving any
      // argument would assign a value to the wrong field.
      return new DeviceProfile(seen, serialNumber, needMotion, motionSensitivity, needNightVision, nightVisionSensitivity,
         nightThresholdLevel, needAlarm, alarmSeconds, needVideo, videoSeconds, deviceLanguage, timeZone, nightVisionMode,
         whiteLightScintillation, devicePersonDetect, motionTrack, motionTrackMode, deviceSupportLanguage, antiflickerSwitch,
         antiflicker, mirrorFlip, recLamp, voiceVolumeSwitch, voiceVolume, alarmVolume, cryDetect, cryDetectLevel);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Always the same static descriptor built in the initializer, shared by every call.
      return descriptor;
   }
}
