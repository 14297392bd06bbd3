/*
 * Converts a DeviceNameProfile to and from a two-element structure of nullable strings; both
 * elements must appear even when their value is null. The static block defines the descriptor, and
 * serialize writes both elements every time. deserialize gathers them with a presence bitmask,
 * then checks that both arrived before it fills a new DeviceNameProfile.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for DeviceNameProfile. Element 0 is name and element 1 is timezone.
 */
public final class DeviceProfileSerializer implements GeneratedSerializer {
   public static final DeviceProfileSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object obj) {
      final var value = (DeviceNameProfile) obj;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      StringSerializer serializeStr = StringSerializer.INSTANCE;
      // Nulls are still written, because both elements are required and neither has a default to
      // fall back on.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, serializeStr, value.name);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, serializeStr, value.timezone);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer serializeStr = StringSerializer.INSTANCE;
      // Both entries are the nullable wrapper around the same StringSerializer.
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)serializeStr),
              (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)serializeStr)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String name = null;
      String timezone = null;
      SerialDescriptor serialDescriptor = getDescriptor();
       CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean isRead = true;

      int index = 0;
      while (isRead) {

         // The loop ends when decodeElementIndex returns -1; unknown indices throw
         // UnknownFieldException.
         int i = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (i) {
            case -1:
               isRead = false;
               break;
            case 0:
               name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
               // An explicit null still sets the bit, so a null value counts as present.
               index |= 1;
               break;
            case 1:
               timezone = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, timezone);
               index |= 2;
               break;
            default:
               throw new UnknownFieldException(i);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);

      // Both bits 1 and 2 must be set. With only name present the mask is 1, and 1 & 3 = 1, so a
      // missing-field exception reports timezone.
      if (3 != (index & 3)) {
         PluginExceptionsKt.throwMissingFieldException(index, 3, DeviceProfileSerializer.descriptor);
         throw null;
      } else {
         // The profile is built with its no-argument constructor, and its fields are assigned
         // directly only after the check passes.
         DeviceNameProfile deviceProfile = new DeviceNameProfile();
         deviceProfile.name = name;
         deviceProfile.timezone = timezone;
         return deviceProfile;
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      final DeviceProfileSerializer deviceProfile = new DeviceProfileSerializer();
      INSTANCE = deviceProfile;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.data.source.DeviceProfile", deviceProfile, 2);
      // false marks each element as required, which is why deserialize demands both mask bits.
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("timezone", false);
      descriptor = serialDescriptor;
   }
}
