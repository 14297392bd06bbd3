/*
 * Converts between plain JSON trees and a typed envelope form in which every value sits under a
 * key naming its kind, such as stringValue, longValue, listValue or objectValue. deserialize reads
 * the raw element, wraps it through encodeScalar, encodeList and encodeObject, and decodes the
 * result with the OptionalPayload serializer. serialize runs the other way: it encodes the value
 * to a tree with that serializer, then strips the envelopes through decodeObject and decodeList.
 * The encode and decode helpers call each other for nested lists and objects, and the class keeps
 * no state besides its serializer.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;

public final class ValueTreeSerializer implements KSerializer {
   public static final ValueTreeSerializer INSTANCE = new ValueTreeSerializer();
   /**
    * Payload serializer used in both directions and for the descriptor; the envelope tree is what
    * it reads and writes.
    */
   public final KSerializer serializer = OptionalPayload.Companion.serializer();

   // Wraps every element of the list into its typed-value envelope.
   public static JsonObject encodeList(JsonArray list) {
      List encoded = new ArrayList();

      // Only scalars, nested lists and objects are wrapped. Any other element is logged and left
      // out, so the result can be shorter than the input.
      for (JsonElement element : (List<JsonElement>)list) {
         if (element instanceof ScalarValue) {
            encoded.add(encodeScalar((ScalarValue)element));
         } else if (element instanceof JsonArray) {
            encoded.add(encodeList((JsonArray)element));
         } else if (element instanceof JsonObject) {
            encoded.add(encodeObject((JsonObject)element));
         } else {
            String message = "unknown element: " + element;
            LogUtils.logThrowableFor(ValueTreeSerializer.class, message, null, 2);
         }
      }

      // e.g. ["a"] becomes {"listValue": [{"stringValue": "a"}]}, and an empty list gives
      // {"listValue": []}.
      return new JsonObject(Objects.requireNonNull(Collections.singletonMap("listValue", new JsonArray(encoded))));
   }

   /**
    * Field order is kept by the LinkedHashMap, and the wrapped map is nested under objectValue,
    * e.g. {"k": "v"} becomes {"objectValue": {"k": {"stringValue": "v"}}}.
    */
   public static JsonObject encodeObject(JsonObject object) {
      LinkedHashMap encoded = new LinkedHashMap();

      for (Map.Entry entry : (Set<Map.Entry>)object.fields.entrySet()) {
         JsonElement value = (JsonElement)entry.getValue();
         if (value instanceof ScalarValue) {
            Object key = entry.getKey();
            encoded.put(key, encodeScalar((ScalarValue)value));
         } else if (value instanceof JsonArray) {
            Object key = entry.getKey();
            encoded.put(key, encodeList((JsonArray)value));
         } else {
            // Unlike encodeList, which logs and skips, a field value of any other kind calls
            // Assertions.fail and yields null for the whole object.
            if (!(value instanceof JsonObject)) {
               Assertions.fail();
               return null;
            }

            Object key = entry.getKey();
            encoded.put(key, encodeObject((JsonObject)value));
         }
      }

      return new JsonObject(Objects.requireNonNull(Collections.singletonMap("objectValue", new JsonObject(encoded))));
   }

   // Stores a primitive under every typed key it can be read as.
   public static JsonElement encodeScalar(ScalarValue value) {
      LinkedHashMap typed = new LinkedHashMap();
      // A quoted string gets only stringValue even when its text looks numeric, e.g. "5" stays a
      // string.
      if (value.isString()) {
         typed.put("stringValue", JsonElementKt.JsonPrimitive(value.getText()));
      } else {
         // Unquoted content is tried against every type in turn, so one number can be stored under
         // several keys at once; decodeObject later picks one by its fixed key order.
         if (BooleanStrings.parse(value.getText()) != null) {
            boolean boolValue = JsonElementKt.getBoolean(value);
            typed.put("boolValue", JsonElementKt.JsonPrimitive(boolValue));
         }

         Float floatValue = null;
         Long longValue = null;

         // A TextError from getLong means the text is not a long; it is caught so longValue stays
         // null and the key is left out.
         try {
            longValue = JsonElementKt.getLong(value);
         } catch (TextError e) {
            // not a long
         }

         if (longValue != null) {
            long parsedLong;

            try {
               // This second parse supplies the stored value; a TextError here is rethrown as
               // NumberFormatException.
               parsedLong = JsonElementKt.getLong(value);
            } catch (TextError e) {
               throw new NumberFormatException(e.getMessage());
            }

            typed.put("longValue", JsonElementKt.JsonPrimitive(parsedLong));
         }

         // intValue needs the value to fit an int, e.g. 3000000000 can get longValue but never
         // intValue.
         if (JsonElementKt.getIntOrNull(value) != null) {
            typed.put("intValue", JsonElementKt.JsonPrimitive(JsonElementKt.getInt(value)));
         }

         String text = value.getText();

         try {
            // floatValue stays null unless NumericStrings.isFloat accepts the text and
            // Float.parseFloat succeeds.
            if (NumericStrings.isFloat(text)) {
               floatValue = Float.parseFloat(text);
            }
         } catch (NumberFormatException e) {
            // not a float
         }

         // Infinite results are dropped, so text beyond float range such as 1e39 gets no
         // floatValue while its double may still be kept.
         if (floatValue != null && floatValue.floatValue() != Float.NEGATIVE_INFINITY && floatValue.floatValue() != Float.POSITIVE_INFINITY) {
            typed.put("floatValue", JsonElementKt.JsonPrimitive(Float.parseFloat(value.getText())));
         }

         Double doubleValue = NumericStrings.toDoubleOrNull(value.getText());
         if (doubleValue != null && doubleValue.doubleValue() != Double.NEGATIVE_INFINITY && doubleValue.doubleValue() != Double.POSITIVE_INFINITY) {
            typed.put("doubleValue", JsonElementKt.JsonPrimitive(Double.parseDouble(value.getText())));
         }
      }

      // Unquoted text that matched no type, so that no key was stored, yields NullValue.INSTANCE
      // instead of an empty object.
      return !typed.isEmpty() ? new JsonObject(typed) : NullValue.INSTANCE;
   }

   /**
    * Keeps only object and array elements, unwrapping each; other elements are logged and dropped,
    * so the result can be shorter than the input.
    */
   public static JsonArray decodeList(JsonArray list) {
      List decoded = new ArrayList();

      for (JsonElement element : (List<JsonElement>)list) {
         if (element instanceof JsonObject) {
            decoded.add(decodeObject((JsonObject)element));
         } else if (element instanceof JsonArray) {
            decoded.add(decodeList((JsonArray)element));
         } else {
            String message = "unknown element: " + element;
            LogUtils.logThrowableFor(ValueTreeSerializer.class, message, null, 2);
         }
      }

      return new JsonArray(decoded);
   }

   // Unwraps a typed-value envelope back into the value it holds.
   public static JsonElement decodeObject(JsonObject object) {
      Map fields = object.fields;
      // Keys are tried in a fixed order: string, bool, int, long, float, double, list, object. The first
      // present, non-null one wins, so a number stored under both "intValue" and "longValue" comes
      // back as the int attribute.
      JsonElement stringValue = (JsonElement)object.get("stringValue");
      if (stringValue != null && !stringValue.equals(NullValue.INSTANCE)) {
         return stringValue;
      } else {
         JsonElement boolValue = (JsonElement)object.get("boolValue");
         if (boolValue != null && !boolValue.equals(NullValue.INSTANCE)) {
            return boolValue;
         } else {
            JsonElement intValue = (JsonElement)object.get("intValue");
            if (intValue != null && !intValue.equals(NullValue.INSTANCE)) {
               return intValue;
            } else {
               JsonElement longValue = (JsonElement)object.get("longValue");
               if (longValue != null && !longValue.equals(NullValue.INSTANCE)) {
                  return longValue;
               } else {
                  JsonElement floatValue = (JsonElement)object.get("floatValue");
                  if (floatValue != null && !floatValue.equals(NullValue.INSTANCE)) {
                     return floatValue;
                  } else {
                     JsonElement doubleValue = (JsonElement)object.get("doubleValue");
                     if (doubleValue != null && !doubleValue.equals(NullValue.INSTANCE)) {
                        return doubleValue;
                     }

                     JsonElement listValue = (JsonElement)object.get("listValue");
                     // listValue and objectValue are unwrapped recursively only when they hold an
                     // array or an object; otherwise the next key is tried.
                     if (listValue != null && !listValue.equals(NullValue.INSTANCE) && listValue instanceof JsonArray) {
                        return decodeList((JsonArray)listValue);
                     } else {
                        JsonElement objectValue = (JsonElement)object.get("objectValue");
                        if (objectValue != null && !objectValue.equals(NullValue.INSTANCE) && objectValue instanceof JsonObject) {
                           return decodeObject((JsonObject)objectValue);
                        } else {
                           // No envelope key matched, so the object is read as a plain map: object
                           // and array fields are unwrapped recursively and scalar fields are
                           // dropped.
                           if (!fields.isEmpty()) {
                              LinkedHashMap decoded = new LinkedHashMap();

                              for (Map.Entry entry : (Set<Map.Entry>)fields.entrySet()) {
                                 JsonElement value = (JsonElement)entry.getValue();
                                 if (value instanceof JsonObject) {
                                    Object key = entry.getKey();
                                    decoded.put(key, decodeObject((JsonObject)value));
                                 } else if (value instanceof JsonArray) {
                                    Object key = entry.getKey();
                                    decoded.put(key, decodeList((JsonArray)value));
                                 }
                              }

                              // If no field survives, e.g. {"a": 1}, the result is
                              // NullValue.INSTANCE, as for an empty object.
                              if (!decoded.isEmpty()) {
                                 return new JsonObject(decoded);
                              }
                           }

                           return NullValue.INSTANCE;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Wraps the raw tree by its kind before decoding, because the payload serializer reads the
    * envelope form; a tree of any other kind calls Assertions.fail and returns null.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      JsonElementDecoder reader = JsonIo.readerFor(decoder);
      JsonElement element = reader.getJsonElement();
      Json json = reader.getJson();
      KSerializer payloadSerializer = this.serializer;
      if (element instanceof JsonArray) {
         element = encodeList((JsonArray)element);
      } else if (element instanceof ScalarValue) {
         element = encodeScalar((ScalarValue)element);
      } else {
         if (!(element instanceof JsonObject)) {
            Assertions.fail();
            return null;
         }

         element = encodeObject((JsonObject)element);
      }

      return json.decodeFromJsonElement(payloadSerializer, element);
   }

   /**
    * The encoded tree is in envelope form, so decodeObject strips it before writing; a tree that
    * is not an object is written as NullValue.INSTANCE.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonSerializableHolder writer = JsonIo.writerFor(encoder);
      Json json = writer.json();
      KSerializer payloadSerializer = this.serializer;
      JsonElement tree = TreeEncoder.encodeTree(json, value, payloadSerializer);
      JsonElement unwrapped;
      if (tree instanceof JsonObject) {
         unwrapped = decodeObject((JsonObject)tree);
      } else {
         unwrapped = NullValue.INSTANCE;
      }

      writer.encodeValue(unwrapped);
   }

   /**
    * Returning the payload serializer's descriptor gives this serializer the same declared shape
    * as the type it wraps.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return this.serializer.getDescriptor();
   }
}
