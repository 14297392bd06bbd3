/*
 * Converts A4xShareIdInfo to and from kotlinx.serialization form as an optional string shareId and
 * an optional long expireTime. Decoding gathers the elements in any order using a seen-bit mask,
 * and encoding leaves out null elements unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class ShareIdInfoSerializer implements ChildrenSerializer {
   public static final ShareIdInfoSerializer INSTANCE = new ShareIdInfoSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor indices: 0 is shareId and 1 is expireTime.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder d = decoder.beginStructure(descriptor);
      String shareId = null;
      Long expireTime = null;
      // Bit 0 marks shareId as read and bit 1 marks expireTime; for example, input holding only
      // expireTime gives 2.
      int seenMask = 0;
      boolean continueDecoding = true;

      while(continueDecoding) {
         int index = d.decodeElementIndex(descriptor);
         switch(index) {
         // -1 ends the loop once the decoder has no more elements.
         case -1:
            continueDecoding = false;
            break;
         case 0:
            shareId = (String) d.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, shareId);
            seenMask |= 1;
            break;
         case 1:
            expireTime = (Long) d.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, expireTime);
            seenMask |= 2;
            break;
         default:
            // Any index other than 0 or 1 aborts decoding.
            throw new UnknownFieldException(index);
         }
      }

      d.endStructure(descriptor);
      // The constructor takes expireTime before shareId, the reverse of descriptor order.
      return new A4xShareIdInfo(seenMask, expireTime, shareId);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      A4xShareIdInfo info = (A4xShareIdInfo) value;
      Long expireTime = info.expireTime;
      String shareId = info.shareId;
      SerialDescriptor descriptor = this.getDescriptor();
      // beginStructure opens the object, and the endStructure below closes it.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null shareId is skipped unless the encoder wants defaults written; for example, a null
      // shareId with expireTime 5 writes only element 1 when defaults are off.
      if (output.shouldEncodeElementDefault(descriptor, 0) || shareId != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, shareId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || expireTime != null) {
         output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, expireTime);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor var1 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xShareIdInfo", INSTANCE, 2);
      // Both elements are registered as optional (true), which fits serialize leaving null ones
      // out.
      var1.addElement("shareId", true);
      var1.addElement("expireTime", true);
      descriptor = var1;
   }
}
