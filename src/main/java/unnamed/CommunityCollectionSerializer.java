/*
 * Encodes and decodes CommunityCollectionInfo with kotlinx.serialization, using a six-element
 * descriptor that the static initializer builds once: id, favoriteNumber, createTime, fileList,
 * upvote, tags. serialize writes the elements in index order. deserialize accepts indices in
 * whatever order the decoder yields them and records each one it reads as a bit in a mask. It then
 * passes that mask and the values to the CommunityCollectionInfo constructor. The two list
 * elements use serializers that CommunityCollectionInfo supplies lazily, at slots 3 and 5 to match
 * the descriptor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CommunityCollectionSerializer implements ChildrenSerializer {
   /**
    * The static block passes INSTANCE to the descriptor, which works because this field is
    * declared, and so assigned, before the block runs.
    */
   public static final CommunityCollectionSerializer INSTANCE = new CommunityCollectionSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object value) {
      CommunityCollectionInfo obj = (CommunityCollectionInfo)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Only slots 3 and 5 of this lazy array are read, for fileList and tags; getValue() resolves
      // each serializer on first use.
      Lazy[] childSerializers = CommunityCollectionInfo.childSerializers;
      output.encodeLongElement(serialDesc, 0, obj.id);
      output.encodeLongElement(serialDesc, 1, obj.favoriteNumber);
      output.encodeLongElement(serialDesc, 2, obj.createTime);
      output.encodeSerializableElement(serialDesc, 3, (KSerializer)childSerializers[3].getValue(), obj.fileList);
      output.encodeBooleanElement(serialDesc, 4, obj.upvote);
      output.encodeSerializableElement(serialDesc, 5, (KSerializer)childSerializers[5].getValue(), obj.tags);
      output.endStructure(serialDesc);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = CommunityCollectionInfo.childSerializers;
      // The order must match the descriptor's element indices 0 to 5, because the framework pairs
      // child serializers with elements by position.
      return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)childSerializers[3].getValue(), (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)childSerializers[5].getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Lazy[] childSerializers = CommunityCollectionInfo.childSerializers;
      // Bit i is set once element i has been read; for example, reading only id and tags gives 1 |
      // 32 = 33.
      int flags = 0;
      long id = 0L;
      long favoriteNumber = 0L;
      long createTime = 0L;
      List fileList = null;
      List tags = null;
      boolean upvote = false;
      boolean running = true;
      while(running) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE, meaning that no elements remain.
         case -1:
            running = false;
            break;
         case 0:
            id = input.decodeLongElement(serialDesc, 0);
            flags |= 1;
            break;
         case 1:
            favoriteNumber = input.decodeLongElement(serialDesc, 1);
            flags |= 2;
            break;
         case 2:
            createTime = input.decodeLongElement(serialDesc, 2);
            flags |= 4;
            break;
         case 3:
            // The list read so far is passed as the previous value, which the decoder may use if
            // the element appears twice.
            fileList = (List)input.decodeSerializableElement(serialDesc, 3, (KSerializer)childSerializers[3].getValue(), fileList);
            flags |= 8;
            break;
         case 4:
            upvote = input.decodeBooleanElement(serialDesc, 4);
            flags |= 16;
            break;
         case 5:
            tags = (List)input.decodeSerializableElement(serialDesc, 5, (KSerializer)childSerializers[5].getValue(), tags);
            flags |= 32;
            break;
         default:
            // Any index outside 0 to 5 stops decoding with an UnknownFieldException that carries
            // the index.
            throw new UnknownFieldException(index);
         }
      }
      input.endStructure(serialDesc);
      // Unread elements still hold 0, false or null here, and the mask tells the constructor which
      // values were really read; note that tags comes before upvote in this call, unlike the
      // descriptor order.
      return new CommunityCollectionInfo(flags, id, favoriteNumber, createTime, fileList, tags, upvote);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.CommunityCollectionInfo", INSTANCE, 6);
      // Passing false marks every element as not optional.
      serialDesc.addElement("id", false);
      serialDesc.addElement("favoriteNumber", false);
      serialDesc.addElement("createTime", false);
      serialDesc.addElement("fileList", false);
      serialDesc.addElement("upvote", false);
      serialDesc.addElement("tags", false);
      descriptor = (SerialDescriptor)serialDesc;
   }
}
