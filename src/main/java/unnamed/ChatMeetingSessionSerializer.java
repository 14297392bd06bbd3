/*
 * kotlinx.serialization serializer for ChatMeetingSession, with eight elements in a fixed order.
 * The first two, contactFlowId and attributes, are optional and nullable, and the remaining six
 * are required. serialize writes elements by index and omits the optional ones when they are null,
 * unless the format asks for defaults. deserialize accepts elements in whatever order the decoder
 * yields them, records each in a bit mask, and passes the mask with the values to the
 * ChatMeetingSession constructor. The descriptor built in the static block must match the indices
 * used in every method.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChatMeetingSessionSerializer implements GeneratedSerializer {
   public static final ChatMeetingSessionSerializer INSTANCE;
   /**
    * Shared by all three methods. Indices 0 to 7 refer to the elements in the order the static
    * block adds them.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object value) {
      ChatMeetingSession session = (ChatMeetingSession) value;
      session.getClass();
      Map attributes = session.attributes;
      String contactFlowId = session.contactFlowId;
      SerialDescriptor descriptor = ChatMeetingSessionSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = ChatMeetingSession.$cachedSerializer$delegates;
      // A null contactFlowId is skipped unless the encoder wants defaults written. A non-null
      // value is always written.
      if(!output.shouldEncodeElementDefault(descriptor, 0) && contactFlowId == null) {
         ;
      } else {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, contactFlowId);
      }

      if(!output.shouldEncodeElementDefault(descriptor, 1) && attributes == null) {
         ;
      } else {
         // Attributes use the serializer resolved lazily from slot 1 of the session class's cached
         // delegates.
         output.encodeNullableSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), attributes);
      }

      // Required elements are written every time, in index order.
      output.encodeStringElement(descriptor, 2, session.participantRegion);
      output.encodeStringElement(descriptor, 3, session.participantToken);
      output.encodeStringElement(descriptor, 4, session.contactId);
      output.encodeStringElement(descriptor, 5, session.participantId);
      output.encodeIntElement(descriptor, 6, session.userId);
      output.encodeSerializableElement(descriptor, 7, ConnectionDataSerializer.INSTANCE, session.connectionData);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = ChatMeetingSession.$cachedSerializer$delegates;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order matches the descriptor indices. The first two are wrapped as nullable because
      // those elements may be null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[1].getValue()), stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, ConnectionDataSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ChatMeetingSessionSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ChatMeetingSession.$cachedSerializer$delegates;
      // For each decoded element, seen gains bit 1 << index. A payload holding only the six
      // required fields yields 4 + 8 + 16 + 32 + 64 + 128 = 252.
      boolean decoding = true;
      int seen = 0;
      String contactFlowId = null;
      Map attributes = null;
      String participantRegion = null;
      String participantToken = null;
      String contactId = null;
      String participantId = null;
      int userId = 0;
      ConnectionData connectionData = null;

      while(decoding) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop, even if required elements were
            // never seen.
            case -1:
               decoding = false;
               break;
            case 0:
               // The value decoded so far is passed as the previous value in case the element
               // appears again.
               contactFlowId = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, contactFlowId);
               seen |= 1;
               break;
            case 1:
               attributes = (Map)input.decodeNullableSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), attributes);
               seen |= 2;
               break;
            case 2:
               participantRegion = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               participantToken = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               contactId = input.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               participantId = input.decodeStringElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               userId = input.decodeIntElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               connectionData = (ConnectionData)input.decodeSerializableElement(descriptor, 7, ConnectionDataSerializer.INSTANCE, connectionData);
               seen |= 128;
               break;
            // Any index outside 0 to 7 raises UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
      }

      input.endStructure(descriptor);
      // The mask travels to the constructor with the values. Fields never seen are still null, or
      // 0 for userId, at this point.
      return new ChatMeetingSession(seen, contactFlowId, attributes, participantRegion, participantToken, contactId, participantId, userId, connectionData);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ChatMeetingSessionSerializer serializer = new ChatMeetingSessionSerializer();
      INSTANCE = serializer;
      // The boolean in addElement marks an element optional, and it is true only for contactFlowId
      // and attributes.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.ChatMeetingSession", serializer, 8);
      generatedDescriptor.addElement("contactFlowId", true);
      generatedDescriptor.addElement("attributes", true);
      generatedDescriptor.addElement("participantRegion", false);
      generatedDescriptor.addElement("participantToken", false);
      generatedDescriptor.addElement("contactId", false);
      generatedDescriptor.addElement("participantId", false);
      generatedDescriptor.addElement("userId", false);
      generatedDescriptor.addElement("connectionData", false);
      descriptor = generatedDescriptor;
   }
}
