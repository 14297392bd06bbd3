/*
 * Serializes IntPairWithLabel as a three-element structure: two required ints named pageNum and
 * pageSize, and an optional nullable string named region. deserialize reads element indexes in
 * whatever order the decoder reports them, records the value and sets one bit per element in a
 * mask, and at -1 passes the mask and values to the IntPairWithLabel constructor. serialize always
 * writes both ints and writes region only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BirdDataSummaryRequestSerializer implements GeneratedSerializer {
   public static final BirdDataSummaryRequestSerializer INSTANCE = new BirdDataSummaryRequestSerializer();
   private static final SerialDescriptor descriptor;
   
   @Override
   public final KSerializer[] childSerializers() {
      // Order matches element indexes: 0 and 1 use the int serializer, and 2 is a string
      // serializer wrapped as nullable.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      // Mask bits are 1 pageNum, 2 pageSize, 4 region; input with pageNum and region only gives 1
      // | 4 = 5, and value2 stays 0.
      int seen = 0;
      SerialDescriptor descriptor = BirdDataSummaryRequestSerializer.descriptor;
      CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
      // These starting values remain only when an element never arrives; the mask tells the
      // constructor which ones were actually read.
      int value1 = 0;
      int value2 = 0;
      String value3 = null;
      
      while (true) {
         int index = decoder2.decodeElementIndex(descriptor);
         if (index == -1) {
            decoder2.endStructure(descriptor);
            return new IntPairWithLabel(seen, value1, value2, value3);
         }
         
         switch(index) {
         case 0:
            value1 = decoder2.decodeIntElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            value2 = decoder2.decodeIntElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            value3 = (String)decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value3);
            seen |= 4;
            break;
         default:
            // An index outside 0 to 2 ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }
   }
   
   @Override
   public final void serialize(Encoder encoder, Object o) {
      IntPairWithLabel value = (IntPairWithLabel) o;
      SerialDescriptor descriptor = BirdDataSummaryRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // major goes out as pageNum and minor as pageSize; both are written even when they are zero.
      int dt = value.major;
      String v3 = value.label;
      output.encodeIntElement(descriptor, 0, dt);
      output.encodeIntElement(descriptor, 1, value.minor);
      // A null region is left out of the output unless shouldEncodeElementDefault is true.
      if (output.shouldEncodeElementDefault(descriptor, 2) || v3 != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v3);
      }
      
      output.endStructure(descriptor);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataSummaryRequest", INSTANCE, 3);
      // false makes pageNum and pageSize required, while region, added with true, may be absent.
      desc.addElement("pageNum", false);
      desc.addElement("pageSize", false);
      desc.addElement("region", true);
      descriptor = desc;
   }
}
