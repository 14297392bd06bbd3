/*
 * Serializes and deserializes NVT4FileDescription objects with kotlinx.serialization as a
 * structure of two elements: a media info list at index 0 and an int byte length at index 1. The
 * static block builds the descriptor once, and serialize, childSerializers and deserialize all
 * refer to elements by the indexes registered there. Deserialize accepts the elements in whatever
 * order the decoder yields them. It records each arrival as one bit in a mask and passes that mask
 * to the NVT4FileDescription constructor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NVT4FileDescriptionSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final NVT4FileDescriptionSerializer INSTANCE = new NVT4FileDescriptionSerializer();

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      NVT4FileDescription value = (NVT4FileDescription)obj;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The list serializer comes from slot 0 of NVT4FileDescription.lazySerializers, and getValue
      // resolves it when first used.
      output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)NVT4FileDescription.lazySerializers[0].getValue(), value.mediaInfos);
      output.encodeIntElement(serialDescriptor, 1, value.fileDescriptionByteLength);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array position i must hold the serializer for element i: the list serializer at 0 and
      // IntSerializer at 1.
      return new KSerializer[]{(KSerializer)NVT4FileDescription.lazySerializers[0].getValue(), IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = NVT4FileDescription.lazySerializers;
      List mediaInfos = null;
      int byteLength = 0;
      // Bit 1 means mediaInfos was read and bit 2 means the byte length was read. For example,
      // both elements give 3, and only the length gives 2.
      int seen = 0;
      boolean reading = true;
      while(reading) {
         // A returned index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
            case -1: {
               reading = false;
               break;
            }
            case 0: {
               // The list read so far is passed as the old value, so a repeated element hands the
               // earlier list to the serializer.
               mediaInfos = (List)input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), (Object)mediaInfos);
               seen = seen | 1;
               break;
            }
            case 1: {
               byteLength = input.decodeIntElement(serialDescriptor, 1);
               seen = seen | 2;
               break;
            }
            default: {
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(serialDescriptor);
      // Constructor arguments come in a different order from the elements: mask first, then byte
      // length, then list.
      return new NVT4FileDescription(seen, byteLength, mediaInfos);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count of 2 must equal the number of addElement calls below, and both elements are
      // registered as non-optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.avframe.nvt4.NVT4FileDescription", INSTANCE, 2);
      generated.addElement("mediaInfos", false);
      generated.addElement("fileDescriptionByteLength", false);
      descriptor = generated;
   }
}
