/*
 * Serializer for the relay login packet, which has three required elements in this index order:
 * clientID and ticket as strings, then callType as an int. serialize writes them by index inside
 * one structure. deserialize reads indices until the decoder signals the end, sets one bit of a
 * presence mask for each element it reads, and passes the values and the mask to the packet
 * constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class NVProtocolLoginToRelayPacketSerializer implements ChildrenSerializer {
   public static final NVProtocolLoginToRelayPacketSerializer INSTANCE = new NVProtocolLoginToRelayPacketSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is built once in the static initializer. Its element count of 3 and its
      // element order must match the indices used in serialize, deserialize and childSerializers.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.streaming.relay3rdgen.packet.NVProtocolLoginToRelayPacket", INSTANCE, 3);
      // The false flag marks each element as not optional.
      generated.addElement("clientID", false);
      generated.addElement("ticket", false);
      generated.addElement("callType", false);
      descriptor = generated;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      NVProtocolLoginToRelayPacket packet = (NVProtocolLoginToRelayPacket)value;
      SerialDescriptor descriptor = NVProtocolLoginToRelayPacketSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, packet.clientID);
      output.encodeStringElement(descriptor, 1, packet.ticket);
      output.encodeIntElement(descriptor, 2, packet.callType);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[3];
      // Index order matches the descriptor: two string serializers, then an int serializer.
      serializers[1] = serializers[0] = StringValueSerializer.INSTANCE;
      serializers[2] = IntValueSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = NVProtocolLoginToRelayPacketSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 0 is for clientID, bit 1 for ticket and bit 2 for callType; a full read gives 7.
      int seen = 0;
      int callType = 0;
      String clientID = null;
      String ticket = null;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the decoder's end-of-structure index, which stops the loop.
         case -1:
            reading = false;
            break;
         case 0:
            clientID = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            ticket = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            callType = input.decodeIntElement(descriptor, 2);
            seen |= 4;
            break;
         // Any index outside 0 to 2 is rejected.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Absent elements arrive as null or 0, together with a mask that lacks their bit; for
      // example, the mask is 3 when callType was not read.
      return new NVProtocolLoginToRelayPacket(clientID, seen, callType, ticket);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
