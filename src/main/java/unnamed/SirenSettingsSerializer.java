/*
 * Maps SirenSettingsData fields to serial names: enabled as needAlarm, timeout as alarmSeconds,
 * retryCount as alarmVolume and policy as scheduler. serialize writes each field only when it is
 * non-null or the format encodes defaults. deserialize loops over element indices, records the
 * ones seen in a bit mask and builds a fresh SirenSettingsData, leaving unseen fields null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes SirenSettingsData as four nullable elements. Indices 0 to 3 must match the
 * descriptor order and childSerializers.
 */
public final class SirenSettingsSerializer implements ChildrenSerializer {
   public static final SirenSettingsSerializer INSTANCE = new SirenSettingsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // All four elements are optional, so decoding accepts any subset, including none.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceSirenSettings", INSTANCE, 4);
      generated.addElement("needAlarm", true);
      generated.addElement("alarmSeconds", true);
      generated.addElement("alarmVolume", true);
      generated.addElement("scheduler", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SirenSettingsData settings = (SirenSettingsData)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // e.g. with defaults off and timeout null, alarmSeconds is left out of the output.
      boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
      if (encodeDefaults || settings.enabled != null) {
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         Boolean enabled = settings.enabled;
         composite.encodeNullableSerializableElement(desc, 0, booleanSerializer, enabled);
      }

      encodeDefaults = composite.shouldEncodeElementDefault(desc, 1);
      if (encodeDefaults || settings.timeout != null) {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         Integer timeout = settings.timeout;
         composite.encodeNullableSerializableElement(desc, 1, intSerializer, timeout);
      }

      encodeDefaults = composite.shouldEncodeElementDefault(desc, 2);
      if (encodeDefaults || settings.retryCount != null) {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         Integer retryCount = settings.retryCount;
         composite.encodeNullableSerializableElement(desc, 2, intSerializer, retryCount);
      }

      encodeDefaults = composite.shouldEncodeElementDefault(desc, 3);
      if (encodeDefaults || settings.policy != null) {
         // policy goes through EnumValueDescriptorSerializer, the same serializer childSerializers
         // lists for index 3.
         EnumValueDescriptorSerializer policySerializer = EnumValueDescriptorSerializer.INSTANCE;
         EnumValueDescriptor policy = settings.policy;
         composite.encodeNullableSerializableElement(desc, 3, policySerializer, policy);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches the descriptor: nullable Boolean, two nullable Integers, then the nullable
      // policy serializer.
      KSerializer[] serializers = new KSerializer[4];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer nullableBoolean = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[0] = nullableBoolean;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
      EnumValueDescriptorSerializer policySerializer = EnumValueDescriptorSerializer.INSTANCE;
      serializers[3] = BuiltinSerializersKt.getNullable(policySerializer);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      int seen = 0;
      Boolean enabled = null;
      Integer timeout = null;
      Integer retryCount = null;
      EnumValueDescriptor policy = null;

      // decodeElementIndex returns -1 when the structure ends; every other index selects a field
      // and sets bit 1, 2, 4 or 8 in seen.
      while (reading != 0) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        EnumValueDescriptorSerializer policySerializer = EnumValueDescriptorSerializer.INSTANCE;
                        policy = (EnumValueDescriptor)composite.decodeNullableSerializableElement(desc, 3, policySerializer, policy);
                        seen |= 8;
                     } else {
                        // An index above 3 throws UnknownFieldException instead of being skipped.
                        throw new UnknownFieldException(index);
                     }
                  } else {
                     IntSerializer intSerializer = IntSerializer.INSTANCE;
                     retryCount = (Integer)composite.decodeNullableSerializableElement(desc, 2, intSerializer, retryCount);
                     seen |= 4;
                  }
               } else {
                  IntSerializer intSerializer = IntSerializer.INSTANCE;
                  timeout = (Integer)composite.decodeNullableSerializableElement(desc, 1, intSerializer, timeout);
                  seen |= 2;
               }
            } else {
               BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
               enabled = (Boolean)composite.decodeNullableSerializableElement(desc, 0, booleanSerializer, enabled);
               seen |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // The structure begun on the decoder is closed before the result is built.
      composite.endStructure(desc);
      // The result is built empty and filled field by field, so SirenSettingsData must keep these
      // fields assignable.
      SirenSettingsData settings = new SirenSettingsData();
      // A field absent from input stays null; e.g. input with only needAlarm and scheduler gives
      // seen 9, so timeout and retryCount are null.
      if ((seen & 1) == 0) {
         settings.enabled = null;
      } else {
         settings.enabled = enabled;
      }

      if ((seen & 2) == 0) {
         settings.timeout = null;
      } else {
         settings.timeout = timeout;
      }

      if ((seen & 4) == 0) {
         settings.retryCount = null;
      } else {
         settings.retryCount = retryCount;
      }

      if ((seen & 8) == 0) {
         settings.policy = null;
      } else {
         settings.policy = policy;
      }

      return settings;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
