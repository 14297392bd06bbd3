/*
 * Serializes SearchLocationItem as a structure of three optional nullable strings, placeId, text
 * and placeRawJson, at element indices 0 to 2. The static descriptor lists those names in that
 * order, and serialize, childSerializers and deserialize all rely on the same index order.
 * Decoding builds a new item from whichever elements appear and leaves the rest null.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SearchLocationItemSerializer implements ChildrenSerializer {
   public static final SearchLocationItemSerializer INSTANCE = new SearchLocationItemSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Each element is added with optional set to true, so none is required when decoding.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.SearchLocationResponseItem", INSTANCE, 3);
      generated.addElement("placeId", true);
      generated.addElement("text", true);
      generated.addElement("placeRawJson", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SearchLocationItem item = (SearchLocationItem)value;
      String placeRawJson = item.placeRawJson;
      String text = item.text;
      String placeId = item.placeId;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // An element is written when the format asks for defaults or the value is non-null, so a
      // null placeId is otherwise omitted.
      boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
      if (encodeDefaults || placeId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 0, stringSerializer, placeId);
      }

      encodeDefaults = composite.shouldEncodeElementDefault(desc, 1);
      if (encodeDefaults || text != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 1, stringSerializer, text);
      }

      encodeDefaults = composite.shouldEncodeElementDefault(desc, 2);
      if (encodeDefaults || placeRawJson != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 2, stringSerializer, placeRawJson);
      }

      composite.endStructure(desc);
   }

   /**
    * Each child is the nullable string serializer, in descriptor order.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[3];
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      int seen = 0;
      String placeId = null;
      String text = null;
      String placeRawJson = null;

      // Reads element indices until decodeElementIndex returns -1; each hit sets its bit in seen:
      // 1 for placeId, 2 for text, 4 for placeRawJson.
      while (reading != 0) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     StringSerializer stringSerializer = StringSerializer.INSTANCE;
                     placeRawJson = (String)composite.decodeNullableSerializableElement(desc, 2, stringSerializer, placeRawJson);
                     seen |= 4;
                  } else {
                     // Any index outside 0 to 2 throws UnknownFieldException instead of being
                     // skipped.
                     throw new UnknownFieldException(index);
                  }
               } else {
                  StringSerializer stringSerializer = StringSerializer.INSTANCE;
                  text = (String)composite.decodeNullableSerializableElement(desc, 1, stringSerializer, text);
                  seen |= 2;
               }
            } else {
               StringSerializer stringSerializer = StringSerializer.INSTANCE;
               placeId = (String)composite.decodeNullableSerializableElement(desc, 0, stringSerializer, placeId);
               seen |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      SearchLocationItem item = new SearchLocationItem();
      // Elements never seen stay null; e.g. input with only text gives seen 2, so placeId and
      // placeRawJson are null.
      if ((seen & 1) == 0) {
         item.placeId = null;
      } else {
         item.placeId = placeId;
      }

      if ((seen & 2) == 0) {
         item.text = null;
      } else {
         item.text = text;
      }

      if ((seen & 4) == 0) {
         item.placeRawJson = null;
      } else {
         item.placeRawJson = placeRawJson;
      }

      return item;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
