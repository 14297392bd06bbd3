/*
 * Converts ShareIdRequest objects to and from any kotlinx.serialization format through a singleton
 * GeneratedSerializer whose descriptor lists four elements: requestId, language and app, which are
 * optional, and serialNumber, which is required. deserialize reads element indexes until the
 * decoder reports -1, storing each value and setting one bit per element in a mask that the
 * ShareIdRequest constructor receives along with the values. serialize writes the three optional
 * elements only when they are non-null or the format asks for defaults, and always writes
 * serialNumber. childSerializers must stay in the same order as the descriptor's elements.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class A4xGetShareIdRequestSerializer implements GeneratedSerializer {
   public static final A4xGetShareIdRequestSerializer INSTANCE = new A4xGetShareIdRequestSerializer();
   private static final SerialDescriptor descriptor;
   
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Entries line up with element indexes 0 to 3; the first three are wrapped as nullable,
      // while serialNumber uses the plain string serializer and so does not accept null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), strings};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit mask of decoded elements: 1 requestId, 2 language, 4 app, 8 serialNumber; for example
      // input holding only language and serialNumber gives 2 | 8 = 10.
      int seen = 0;
      SerialDescriptor descriptor = A4xGetShareIdRequestSerializer.descriptor;
      CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
      String requestId = null;
      String language = null;
      A4xRequestAppInfo app = null;
      String serialNumber = null;
      
      while (true) {
         // -1 is the decoder's signal that no elements remain, so the loop ends only there or on
         // an exception.
         int index = decoder2.decodeElementIndex(descriptor);
         if (index == -1) {
            decoder2.endStructure(descriptor);
            return new ShareIdRequest(seen, requestId, language, app, serialNumber);
         }
         
         switch(index) {
         case 0:
            requestId = (String)decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
            seen |= 1;
            break;
         case 1:
            language = (String)decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, language);
            seen |= 2;
            break;
         case 2:
            app = (A4xRequestAppInfo)decoder2.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, app);
            seen |= 4;
            break;
         case 3:
            // serialNumber is read as a plain string, not a nullable element, since it is not
            // marked optional.
            serialNumber = decoder2.decodeStringElement(descriptor, 3);
            seen |= 8;
            break;
         default:
            // An index outside 0 to 3 throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }
   }
   
   @Override
   public final void serialize(Encoder encoder, Object o) {
      ShareIdRequest value = (ShareIdRequest) o;
      SerialDescriptor descriptor = A4xGetShareIdRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each optional field is written only when it is non-null or when shouldEncodeElementDefault is
      // true.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.requestId != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.requestId);
      }
      
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.language != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.language);
      }
      
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.app != null) {
         output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.app);
      }
      
      // serialNumber is written unconditionally as the one required element, so output always
      // contains it.
      output.encodeStringElement(descriptor, 3, value.serialNumber);
      output.endStructure(descriptor);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   static {
      // The third argument, 4, is the element count and must match the addElement calls below and
      // the switch cases in deserialize.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xGetShareIdRequest", INSTANCE, 4);
      // true marks an element optional, so input may leave it out and the decoder never reports
      // its index.
      desc.addElement("requestId", true);
      desc.addElement("language", true);
      desc.addElement("app", true);
      // false makes serialNumber required in every input.
      desc.addElement("serialNumber", false);
      descriptor = desc;
   }
}
