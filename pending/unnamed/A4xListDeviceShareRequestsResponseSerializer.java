/*
 * Converts A4xListDeviceShareRequestsResponse to and from kotlinx.serialization encoders as a
 * structure of three elements: a nullable msg string, a required int result and a nullable
 * DeviceShareData. The static block builds the shared descriptor, which fixes element names,
 * indices and which elements are optional. serialize, deserialize and childSerializers all address
 * elements by those same indices. Decoding records in a bitmask which elements arrived and passes
 * that mask, with the values, to the response's constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class A4xListDeviceShareRequestsResponseSerializer implements GeneratedSerializer {
   public static final A4xListDeviceShareRequestsResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object obj) {
      final var value = (A4xListDeviceShareRequestsResponse) obj;
      String msg = value.msg;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // msg is skipped when null unless the encoder is set to write defaults; result below is
      // required and is always written.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || msg != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, msg);
      }
      int result = value.result;
      DeviceShareData data = value.data;
      compositeEncoder.encodeIntElement(serialDescriptor, 1, result);
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || data != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DeviceShareDataSerializer.INSTANCE, data);
      }
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      // The order must match the descriptor indices: nullable string, then int, then nullable
      // DeviceShareData.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) DeviceShareDataSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String msg = null;
      DeviceShareData data = null;
      int result = 0;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean isRead = true;
      int index = 0;
      // decodeElementIndex returns -1 when the structure has no more elements; any other index
      // outside 0 to 2 is rejected with UnknownFieldException.
      while (isRead) {
         int i = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (i) {
            case -1:
               isRead = false;
               break;
            case 0:
               // The current msg is passed as the previous value, so a key that repeats leaves the
               // last value decoded.
               msg = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, msg);
               // Bits 1, 2 and 4 mark msg, result and data; a payload holding only result leaves
               // the mask at 2.
               index |= 1;
               break;
            case 1:
               result = compositeDecoder.decodeIntElement(serialDescriptor, 1);
               index |= 2;
               break;
            case 2:
               data = (DeviceShareData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DeviceShareDataSerializer.INSTANCE, data);
               index |= 4;
               break;
            default:
               throw new UnknownFieldException(i);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new A4xListDeviceShareRequestsResponse(index, msg, result, data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      final A4xListDeviceShareRequestsResponseSerializer instance = new A4xListDeviceShareRequestsResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xListDeviceShareRequestsResponse", instance, 3);
      // The boolean marks an element optional: msg and data may be absent, but result may not.
      serialDescriptor.addElement("msg", true);
      serialDescriptor.addElement("result", false);
      serialDescriptor.addElement("data", true);
      descriptor = serialDescriptor;
   }
}
