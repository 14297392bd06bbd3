/*
 * Serializer that writes and reads a remote video frame count event as five elements: event type,
 * channel id, width, height and count. The descriptor marks the first two as required and the
 * three ints as optional. childSerializers lists one serializer per element, in the same index
 * order. serialize hands the inherited part to ChannelEvent.writeSelf, then writes the channel id
 * and any non-zero int. deserialize gathers whatever elements arrive into a presence mask and
 * passes it to the RemoteVideoFrameCount constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class RemoteVideoFrameCountSerializer implements ChildrenSerializer {
   public static final RemoteVideoFrameCountSerializer INSTANCE = new RemoteVideoFrameCountSerializer();
   /**
    * Built once in the static block and shared by serialize, deserialize and getDescriptor.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The last argument is the element count, which must match the five addElement calls and the
      // five child serializers.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventRemoteVideoFrameCount", INSTANCE, 5);
      // The boolean tells whether an element is optional: false for eventType and channelId, true
      // for the three ints.
      generated.addElement("eventType", false);
      generated.addElement("channelId", false);
      generated.addElement("width", true);
      generated.addElement("height", true);
      generated.addElement("count", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RemoteVideoFrameCount frameCount = (RemoteVideoFrameCount)value;
      SerialDescriptor descriptor = RemoteVideoFrameCountSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // This method does not encode element 0; the ChannelEvent helper runs first for the
      // inherited part, before index 1 is written.
      ChannelEvent.writeSelf(frameCount, output, descriptor);
      String channelId = frameCount.channelId;
      int count = frameCount.count;
      int height = frameCount.height;
      int width = frameCount.width;
      output.encodeStringElement(descriptor, 1, channelId);
      // zero values are defaults and are skipped unless defaults are encoded
      if (output.shouldEncodeElementDefault(descriptor, 2) || width != 0) {
         output.encodeIntElement(descriptor, 2, width);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || height != 0) {
         output.encodeIntElement(descriptor, 3, height);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || count != 0) {
         output.encodeIntElement(descriptor, 4, count);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[5];
      // Positions match the descriptor indexes: 0 is the event type, 1 is a string, and 2 to 4 are
      // ints that share one IntSerializer.
      serializers[0] = RtcEventType.Serializer;
      serializers[1] = StringSerializer.INSTANCE;
      IntSerializer ints = IntSerializer.INSTANCE;
      serializers[2] = ints;
      serializers[3] = ints;
      serializers[4] = ints;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RemoteVideoFrameCountSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seenMask = 0;
      // Absent int elements stay 0, which matches the defaults that serialize skips.
      int width = 0;
      int height = 0;
      int count = 0;
      RtcEventType eventType = null;
      String channelId = null;

      while(reading) {
         // Elements can arrive in any order. The loop ends when the decoder returns -1, and each
         // index sets its own bit.
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The previous eventType is passed as the old value, as the decodeSerializableElement
            // API allows for merging a repeated element.
            eventType = (RtcEventType)input.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, eventType);
            seenMask |= 1;
            break;
         case 1:
            channelId = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            width = input.decodeIntElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            height = input.decodeIntElement(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            count = input.decodeIntElement(descriptor, 4);
            seenMask |= 16;
            break;
         default:
            // Any index beyond 4 ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Example: input with eventType, channelId and count gives mask 1 | 2 | 16 = 19, and width
      // and height stay 0.
      return new RemoteVideoFrameCount(seenMask, eventType, channelId, width, height, count);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
