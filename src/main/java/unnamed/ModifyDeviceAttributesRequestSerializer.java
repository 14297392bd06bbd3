/*
 * Converts A4xModifyDeviceAttributesRequest to and from a six-element structure: optional nullable
 * requestId, language and app, then required serialNumber, list and modifiableAttributes. The
 * serializers for the two list elements are not fixed here. They are read from
 * A4xModifyDeviceAttributesRequest.lazySerializers at indices 4 and 5 and resolved through
 * getValue() whenever serialize, deserialize or childSerializers needs them. The static block
 * fixes the element order that all three methods depend on, and decoding passes a presence
 * bitmask, with the values, to the request's constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ModifyDeviceAttributesRequestSerializer implements GeneratedSerializer {
   public static final ModifyDeviceAttributesRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object obj) {
      final var value = (A4xModifyDeviceAttributesRequest) obj;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Slots 4 and 5 of this array line up with element indices 4 and 5; no other slot is read in
      // this class.
      Lazy[] serializerList = A4xModifyDeviceAttributesRequest.lazySerializers;
      // The first three elements are left out when null unless the encoder asks for defaults.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.requestId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.requestId);
      }
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.language != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.language);
      }
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.app != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, value.app);
      }
      // serialNumber is required and is written with encodeStringElement, which takes a non-null
      // string.
      compositeEncoder.encodeStringElement(serialDescriptor, 3, value.serialNumber);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer)serializerList[4].getValue(), value.list);
      // modifiableAttributes is required but nullable, so unlike the optional elements above it is
      // written even when null.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer)serializerList[5].getValue(), value.modifiableAttributes);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] serializerList = A4xModifyDeviceAttributesRequest.lazySerializers;
      StringSerializer strSeria = StringSerializer.INSTANCE;
      // Only slot 5's serializer is wrapped in getNullable; list at index 4 is non-null, which
      // matches encodeSerializableElement in serialize.
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)strSeria),
              (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)strSeria),
              (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)AppInfoSerializer.INSTANCE), (KSerializer)strSeria,
              (KSerializer) serializerList[4].getValue(),
              (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) serializerList[5].getValue())};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String requestId = null;
      String language = null;
      A4xRequestAppInfo app = null;
      String serialNumber = null;
      List list = null;
      List modifiableAttributes = null;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializerList = A4xModifyDeviceAttributesRequest.lazySerializers;
      boolean isRead = true;

      int index = 0;
      while (isRead) {
         // -1 ends the loop; indices above 5 throw UnknownFieldException.
         int i = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (i) {
            case -1:
               isRead = false;
               break;
            case 0:
               requestId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, requestId);
               index |= 1;
               break;
            case 1:
               language = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
               index |= 2;
               break;
            case 2:
               app = (A4xRequestAppInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, app);
               index |= 4;
               break;
            case 3:
               serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 3);
               index |= 8;
               break;
            case 4:
               // The list read so far is passed as the previous value to the lazily resolved
               // serializer.
               list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer)serializerList[4].getValue(), list);
               index |= 16;
               break;
            case 5:
               modifiableAttributes = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer)serializerList[5].getValue(), modifiableAttributes);
               // Bits 1 through 32 follow element indices 0 to 5. A request with every element
               // present yields 63, and one with only the three required elements yields 8 | 16 |
               // 32 = 56.
               index |= 32;
               break;
            default:
               throw new UnknownFieldException(i);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask is passed first, alongside locals that stay null for every element that was not
      // read.
      return new A4xModifyDeviceAttributesRequest(index, requestId, language, app, serialNumber, list, modifiableAttributes);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      final ModifyDeviceAttributesRequestSerializer instance = new ModifyDeviceAttributesRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xModifyDeviceAttributesRequest", instance, 6);
      serialDescriptor.addElement("requestId", true);
      serialDescriptor.addElement("language", true);
      serialDescriptor.addElement("app", true);
      // serialNumber, list and modifiableAttributes are marked required; only the first three
      // elements may be absent.
      serialDescriptor.addElement("serialNumber", false);
      serialDescriptor.addElement("list", false);
      serialDescriptor.addElement("modifiableAttributes", false);
      descriptor = serialDescriptor;
   }
}
