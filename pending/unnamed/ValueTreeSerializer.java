package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Converts between a plain JSON tree and the typed-value envelope form ("stringValue",
 * "listValue", "objectValue" and so on). Reading wraps the tree before the payload serializer sees
 * it, and writing unwraps the tree the payload serializer produced.
 */
public final class ValueTreeSerializer implements KSerializer {
   public static final ValueTreeSerializer INSTANCE = new ValueTreeSerializer();
   public final KSerializer serializer = OptionalPayload.Companion.serializer();

   // Wraps every element of the list into its typed-value envelope.
   public static AttributeSnapshot encodeList(LoginRequest list) {
      List encoded = new ArrayList();

      // Only scalars and nested lists are wrapped. Any other element is logged and left out, so
      // the result can be shorter than the input.
      for (Attribute element : (List<Attribute>)list.values) {
         if (element instanceof ScalarValue) {
            encoded.add(encodeScalar((ScalarValue)element));
         } else if (element instanceof LoginRequest) {
            encoded.add(encodeList((LoginRequest)element));
         } else {
            String message = "unknown element: " + element;
            LogUtils.logThrowableFor(ValueTreeSerializer.class, message, null, 2);
         }
      }

      // Result shape: {"listValue": [ ...wrapped elements... ]}.
      return new AttributeSnapshot(Objects.requireNonNull(Collections.singletonMap("listValue", new LoginRequest(encoded))));
   }

   /**
    * Wraps each field by its kind and keeps field order. If any field is not a scalar, list or
    * object, the assertion fails and the whole call returns null.
    */
   public static AttributeSnapshot encodeObject(AttributeSnapshot object) {
      LinkedHashMap encoded = new LinkedHashMap();

      for (Map.Entry entry : (Set<Map.Entry>)object.fields.entrySet()) {
         Attribute value = (Attribute)entry.getValue();
         if (value instanceof ScalarValue) {
            Object key = entry.getKey();
            encoded.put(key, encodeScalar((ScalarValue)value));
         } else if (value instanceof LoginRequest) {
            Object key = entry.getKey();
            encoded.put(key, encodeList((LoginRequest)value));
         } else {
            if (!(value instanceof AttributeSnapshot)) {
               Assertions.fail();
               return null;
            }

            Object key = entry.getKey();
            encoded.put(key, encodeObject((AttributeSnapshot)value));
         }
      }

      // Result shape: {"objectValue": { ...wrapped fields... }}.
      return new AttributeSnapshot(Objects.requireNonNull(Collections.singletonMap("objectValue", new AttributeSnapshot(encoded))));
   }

   // Stores a primitive under every typed key it can be read as.
   public static Attribute encodeScalar(ScalarValue value) {
      LinkedHashMap typed = new LinkedHashMap();
      // A JSON string gets only "stringValue". Other primitives can land under several keys at
      // once, one for each type they parse as.
      if (value.isString()) {
         typed.put("stringValue", DataExtractor.toStringValue(value.getText()));
      } else {
         NumberFormats formats = DataExtractor.formats;
         if (BooleanStrings.parse(value.getText()) != null) {
            boolean boolValue = DataExtractor.asBoolean(value);
            typed.put("boolValue", DataExtractor.toBoolAttribute(boolValue));
         }

         Float floatValue = null;
         Long longValue = null;

         // This first read only probes. A TextError here just means the text is not a long.
         try {
            longValue = DataExtractor.asLong(value);
         } catch (TextError e) {
            // not a long
         }

         if (longValue != null) {
            long parsedLong;

            try {
               // Reached only after the probe succeeded, so a failure here is unexpected and is
               // rethrown unchecked.
               parsedLong = DataExtractor.asLong(value);
            } catch (TextError e) {
               throw new NumberFormatException(e.getMessage());
            }

            typed.put("longValue", DataExtractor.toNumberAttribute(parsedLong));
         }

         if (DataExtractor.asIntegerOrNull(value) != null) {
            typed.put("intValue", DataExtractor.toNumberAttribute(DataExtractor.asInt(value)));
         }

         String text = value.getText();

         try {
            if (NumericStrings.isFloat(text)) {
               floatValue = Float.parseFloat(text);
            }
         } catch (NumberFormatException e) {
            // not a float
         }

         // Infinities are left out, so text that overflows a float, such as "1e39" (parseFloat
         // gives Infinity), gets no "floatValue" key.
         if (floatValue != null && floatValue.floatValue() != Float.NEGATIVE_INFINITY && floatValue.floatValue() != Float.POSITIVE_INFINITY) {
            typed.put("floatValue", DataExtractor.toNumberAttribute(Float.parseFloat(value.getText())));
         }

         Double doubleValue = NumericStrings.toDoubleOrNull(value.getText());
         // Same rule for doubles: "1e309" parses to Infinity and gets no "doubleValue" key.
         if (doubleValue != null && doubleValue.doubleValue() != Double.NEGATIVE_INFINITY && doubleValue.doubleValue() != Double.POSITIVE_INFINITY) {
            typed.put("doubleValue", DataExtractor.toNumberAttribute(Double.parseDouble(value.getText())));
         }
      }

      // A primitive readable as none of the types becomes NullValue rather than an empty object.
      return !typed.isEmpty() ? new AttributeSnapshot(typed) : NullValue.INSTANCE;
   }

   public static LoginRequest decodeList(LoginRequest list) {
      List decoded = new ArrayList();

      // Only objects and lists are unwrapped. Any other element is logged and dropped.
      for (Attribute element : (List<Attribute>)list.values) {
         if (element instanceof AttributeSnapshot) {
            decoded.add(decodeObject((AttributeSnapshot)element));
         } else if (element instanceof LoginRequest) {
            decoded.add(decodeList((LoginRequest)element));
         } else {
            String message = "unknown element: " + element;
            LogUtils.logThrowableFor(ValueTreeSerializer.class, message, null, 2);
         }
      }

      return new LoginRequest(decoded);
   }

   // Unwraps a typed-value envelope back into the value it holds.
   public static Attribute decodeObject(AttributeSnapshot object) {
      Map fields = object.fields;
      // Keys are tried in a fixed order: string, bool, int, long, float, list, object. The first
      // present, non-null one wins, so a number stored under both "intValue" and "longValue" comes
      // back as the int attribute.
      Attribute stringValue = (Attribute)object.get("stringValue");
      if (stringValue != null && !stringValue.equals(NullValue.INSTANCE)) {
         return stringValue;
      } else {
         Attribute boolValue = (Attribute)object.get("boolValue");
         if (boolValue != null && !boolValue.equals(NullValue.INSTANCE)) {
            return boolValue;
         } else {
            Attribute intValue = (Attribute)object.get("intValue");
            if (intValue != null && !intValue.equals(NullValue.INSTANCE)) {
               return intValue;
            } else {
               Attribute longValue = (Attribute)object.get("longValue");
               if (longValue != null && !longValue.equals(NullValue.INSTANCE)) {
                  return longValue;
               } else {
                  Attribute floatValue = (Attribute)object.get("floatValue");
                  if (floatValue != null && !floatValue.equals(NullValue.INSTANCE)) {
                     return floatValue;
                  } else {
                     Attribute listValue = (Attribute)object.get("listValue");
                     // A "listValue" or "objectValue" of the wrong shape is ignored, and the
                     // search moves on.
                     if (listValue != null && !listValue.equals(NullValue.INSTANCE) && listValue instanceof LoginRequest) {
                        return decodeList((LoginRequest)listValue);
                     } else {
                        Attribute objectValue = (Attribute)object.get("objectValue");
                        if (objectValue != null && !objectValue.equals(NullValue.INSTANCE) && objectValue instanceof AttributeSnapshot) {
                           return decodeObject((AttributeSnapshot)objectValue);
                        } else {
                           // No envelope key matched. Nested objects and lists are unwrapped under
                           // their own keys, scalar fields are dropped, and if nothing remains the
                           // result is NullValue.
                           if (!fields.isEmpty()) {
                              LinkedHashMap decoded = new LinkedHashMap();

                              for (Map.Entry entry : (Set<Map.Entry>)fields.entrySet()) {
                                 Attribute value = (Attribute)entry.getValue();
                                 if (value instanceof AttributeSnapshot) {
                                    Object key = entry.getKey();
                                    decoded.put(key, decodeObject((AttributeSnapshot)value));
                                 } else if (value instanceof LoginRequest) {
                                    Object key = entry.getKey();
                                    decoded.put(key, decodeList((LoginRequest)value));
                                 }
                              }

                              if (!decoded.isEmpty()) {
                                 return new AttributeSnapshot(decoded);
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

   @Override
   public final Object deserialize(Decoder decoder) {
      // Anything other than a list, primitive or object fails the assertion and returns null.
      JsonCodec2 reader = JsonIo.readerFor(decoder);
      Attribute element = reader.getJsonElement();
      JsonFormat json = reader.getJson();
      KSerializer payloadSerializer = this.serializer;
      if (element instanceof LoginRequest) {
         element = encodeList((LoginRequest)element);
      } else if (element instanceof ScalarValue) {
         element = encodeScalar((ScalarValue)element);
      } else {
         if (!(element instanceof AttributeSnapshot)) {
            Assertions.fail();
            return null;
         }

         element = encodeObject((AttributeSnapshot)element);
      }

      return json.decodeFromJsonElement(payloadSerializer, element);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonSerializableHolder writer = JsonIo.writerFor(encoder);
      JsonFormat json = writer.json();
      KSerializer payloadSerializer = this.serializer;
      Attribute tree = TreeEncoder.encodeTree(json, value, payloadSerializer);
      Attribute unwrapped;
      if (tree instanceof AttributeSnapshot) {
         unwrapped = decodeObject((AttributeSnapshot)tree);
      } else {
         unwrapped = NullValue.INSTANCE;
      }

      writer.encodeValue(unwrapped);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.serializer.getDescriptor();
   }
}
