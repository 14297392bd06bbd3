/*
 * kotlinx.serialization serializer for MediaTransferStopEvent, with three elements: eventType at
 * index 0, channelId at 1 and an optional nullable message at 2. serialize has
 * ChannelEvent.writeSelf write the base-class fields, then writes the remaining elements.
 * deserialize reads elements in whatever order the decoder gives them, records each one it sees in
 * a bit mask, and passes the mask together with the values to the event's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class MediaTransferStopEventSerializer implements ChildrenSerializer {
   public static final MediaTransferStopEventSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order of these serializers matches the element indices 0 to 2 declared in the
      // descriptor.
      return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MediaTransferStopEvent event = (MediaTransferStopEvent)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Base-class fields are written first, through ChannelEvent.writeSelf.
      ChannelEvent.writeSelf(event, output, serialDescriptor);
      String channelId = event.channelId;
      String message = event.message;
      // channelId is always written, because it is a required, non-null element.
      output.encodeStringElement(serialDescriptor, 1, channelId);
      // A null message is left out unless the format asks for defaults to be encoded; a non-null
      // message is always written.
      if(output.shouldEncodeElementDefault(serialDescriptor, 2) || message != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
      }

      output.endStructure(serialDescriptor);
   }

   static {
      MediaTransferStopEventSerializer serializer = new MediaTransferStopEventSerializer();
      INSTANCE = serializer;
      // The serial name and the element count of 3 must match the indices used in serialize and
      // deserialize. Only message is added as optional, so the other two are required.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventMediaTransferStop", serializer, 3);
      generatedDescriptor.addElement("eventType", false);
      generatedDescriptor.addElement("channelId", false);
      generatedDescriptor.addElement("message", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // One bit per index: 1 for eventType, 2 for channelId, 4 for message. Example: input that
      // holds only eventType and channelId ends with a mask of 3.
      int seenFields = 0;
      Object eventType = null;
      Object value = null;
      String channel = null;

      while(reading) {
         // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index == 2) {
                     // The previous value is passed back in, so a repeated element is decoded on
                     // top of the earlier one.
                     value = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value);
                     seenFields |= 4;
                  } else {
                     // An unknown index ends decoding with UnknownFieldException, and endStructure is not called.
                     throw new UnknownFieldException(index);
                  }
               } else {
                  channel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               eventType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, RtcEventType.Serializer, eventType);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Fields that were never seen are passed as null, and the mask tells the constructor which
      // values are actually present.
      return new MediaTransferStopEvent(seenFields, (RtcEventType)eventType, channel, (String)value);
   }
}
