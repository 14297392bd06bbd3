/*
 * kotlinx.serialization serializer for ListUserCollectionSummary with six elements: username,
 * createTime, an optional nullable fileList, summaryNumber, summaryTag and summaryTagLevel. The
 * descriptor built in the static block fixes indices 0 to 5, and childSerializers, deserialize and
 * serialize all use that order. Decoding collects the values together with a bitmask of the
 * elements seen and passes both to the ListUserCollectionSummary constructor. Encoding writes
 * every element in index order.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ListUserCollectionSummarySerializer implements ChildrenSerializer {

   public static final ListUserCollectionSummarySerializer INSTANCE = new ListUserCollectionSummarySerializer();
   private static final SerialDescriptor descriptor;


   static {
      // The element count of 6 must match the six addElement calls below, which assign indices 0
      // to 5 in order.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.ListUserCollectionSummary", INSTANCE, 6);
      generated.addElement("username", false);
      generated.addElement("createTime", false);
      // true marks fileList as optional, the only element allowed to be absent from the input.
      generated.addElement("fileList", true);
      generated.addElement("summaryNumber", false);
      generated.addElement("summaryTag", false);
      generated.addElement("summaryTagLevel", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // fileList's serializer is read from the class's lazy table at index 2 and wrapped so it
      // also accepts null.
      KSerializer fileListSerializer = BuiltinSerializersKt.getNullable((KSerializer)ListUserCollectionSummary.childSerializers[2].getValue());
      KSerializer[] serializers = new KSerializer[6];
      // The String and Long serializer instances are reused at indices 4 and 3, giving the
      // descriptor's order: string, long, list, long, string, int.
      StringSerializer stringSerializer = (StringSerializer)(serializers[0] = StringSerializer.INSTANCE);
      LongSerializer longSerializer = (LongSerializer)(serializers[1] = LongSerializer.INSTANCE);
      serializers[2] = fileListSerializer;
      serializers[3] = longSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = IntSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ListUserCollectionSummarySerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = ListUserCollectionSummary.childSerializers;
      String username = null;
      // These defaults stay in place for elements that never arrive; the constructor also receives
      // seen, which records which elements were read.
      long createTime = 0L;
      long summaryNumber = 0L;
      // Element n sets bit 1<<n: all six elements give 63, and everything except fileList gives
      // 59.
      int seen = 0;
      int summaryTagLevel = 0;
      boolean reading = true;
      List fileList = null;
      String summaryTag = null;

      // Elements may arrive in any order; -1, the decoder's done marker, ends the loop.
      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            username = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            createTime = input.decodeLongElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            // The fileList decoded so far is passed as the previous value, so a repeated element
            // gives the decoder the earlier result.
            fileList = (List)input.decodeNullableSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), fileList);
            seen |= 4;
            break;
         case 3:
            summaryNumber = input.decodeLongElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            summaryTag = input.decodeStringElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            summaryTagLevel = input.decodeIntElement(descriptor, 5);
            seen |= 32;
            break;
         default:
            // An unknown index aborts decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // Reached only after the done marker; an UnknownFieldException leaves the structure without
      // calling endStructure.
      input.endStructure(descriptor);
      return new ListUserCollectionSummary(seen, username, createTime, fileList, summaryNumber, summaryTag, summaryTagLevel);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ListUserCollectionSummary summary = (ListUserCollectionSummary)value;
      // getClass rejects a null value with a NullPointerException before encoding begins.
      summary.getClass();
      SerialDescriptor descriptor = ListUserCollectionSummarySerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = ListUserCollectionSummary.childSerializers;
      String username = summary.username;
      List fileList = summary.fileList;
      output.encodeStringElement(descriptor, 0, username);
      output.encodeLongElement(descriptor, 1, summary.createTime);
      // A null fileList is skipped unless shouldEncodeElementDefault holds. Every other element is
      // always written.
      if(output.shouldEncodeElementDefault(descriptor, 2) || fileList != null) {
         output.encodeNullableSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), fileList);
      }

      output.encodeLongElement(descriptor, 3, summary.summaryNumber);
      output.encodeStringElement(descriptor, 4, summary.summaryTag);
      output.encodeIntElement(descriptor, 5, summary.summaryTagLevel);
      output.endStructure(descriptor);
   }
}
