/*
 * Serializes LabeledTimestamp as a two-element structure: a string written under the name
 * factoryId and a long under dateOfManufacture, both required. deserialize collects elements in
 * the order the decoder reports them, setting bit 1 for the string and bit 2 for the long, and
 * hands the mask with the values to the LabeledTimestamp constructor. serialize writes both
 * elements in index order with no optional-element checks.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceManufactureInfoSerializer implements GeneratedSerializer {
   public static final DeviceManufactureInfoSerializer INSTANCE = new DeviceManufactureInfoSerializer();
   private static final SerialDescriptor descriptor;
   
   @Override
   public final KSerializer[] childSerializers() {
      // Order matches element indexes: 0 is the string, 1 the long.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit 1 marks label and bit 2 timestamp, so complete input gives 3 and input with only the
      // label gives 1.
      int seen = 0;
      SerialDescriptor descriptor = DeviceManufactureInfoSerializer.descriptor;
      CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
      String label = null;
      // 0L stays only when the long element never arrives, which the mask reveals.
      long timestamp = 0L;
      
      while (true) {
         // -1 is the decoder's signal that no elements remain, ending the loop.
         int index = decoder2.decodeElementIndex(descriptor);
         if (index == -1) {
            decoder2.endStructure(descriptor);
            return new LabeledTimestamp(seen, label, timestamp);
         }
         
         switch(index) {
         case 0:
            label = decoder2.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            timestamp = decoder2.decodeLongElement(descriptor, 1);
            seen |= 2;
            break;
         default:
            // An index other than 0 or 1 ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }
   }
   
   @Override
   public final void serialize(Encoder encoder, Object o) {
      LabeledTimestamp value = (LabeledTimestamp) o;
      SerialDescriptor descriptor = DeviceManufactureInfoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both elements are written every time, with no shouldEncodeElementDefault check, as neither
      // is optional.
      output.encodeStringElement(descriptor, 0, value.label);
      output.encodeLongElement(descriptor, 1, value.timestamp);
      output.endStructure(descriptor);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.utils.device.DeviceManufactureInfo", INSTANCE, 2);
      // false on both elements makes each one required in input.
      desc.addElement("factoryId", false);
      desc.addElement("dateOfManufacture", false);
      descriptor = desc;
   }
}
