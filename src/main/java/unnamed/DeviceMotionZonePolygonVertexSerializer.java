/*
 * Converts SizeInfo values to and from a two-element structure named as a motion-zone polygon
 * vertex, writing width as element x and height as element y. Deserialization takes elements in
 * whatever order the decoder yields them and records which ones arrived in a bitmask. It then
 * hands that mask to the SizeInfo constructor.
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
import kotlinx.serialization.UnknownFieldException;

public final class DeviceMotionZonePolygonVertexSerializer implements ChildrenSerializer {
   public static final DeviceMotionZonePolygonVertexSerializer INSTANCE = new DeviceMotionZonePolygonVertexSerializer();
   /**
    * Built once in the static initializer and shared by every encode and decode call.
    */
   private static final SerialDescriptor descriptor;

   public DeviceMotionZonePolygonVertexSerializer() {
      super();
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SizeInfo vertex = (SizeInfo)value;
      SerialDescriptor descriptor = DeviceMotionZonePolygonVertexSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeIntElement(descriptor, 0, vertex.width);
      output.encodeIntElement(descriptor, 1, vertex.height);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DeviceMotionZonePolygonVertexSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      int x = 0;
      int y = 0;

      while (reading) {
         // A result of -1 ends the structure, and any index other than 0 or 1 is rejected with
         // UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               y = input.decodeIntElement(descriptor, 1);
               // Bit 1 records x and bit 2 records y, so a vertex with both present yields seen 3.
               // Missing coordinates stay 0 in the locals.
               seen |= 2;
            } else {
               x = input.decodeIntElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      return new SizeInfo(seen, x, y);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceMotionZonePolygonVertex", INSTANCE, 2);
      // The false flag marks each element as non-optional, so neither has a default to fall back
      // on.
      generated.addElement("x", false);
      generated.addElement("y", false);
      descriptor = generated;
   }
}
