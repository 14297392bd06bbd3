/*
 * Picks a concrete serializer for SerialValue data by reading the JSON content instead of relying
 * on a class discriminator. Decoding first reads the whole element and takes its "type" and "name"
 * strings. It maps them to one of the value serializers and decodes the same element again with
 * that serializer. Encoding instead looks up the compiled serializer of the value's runtime class
 * and delegates to it, failing when there is none. The descriptor is built once in the constructor
 * and returned unchanged by getDescriptor.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BaseClassSerializer implements KSerializer<Object> {
    public final KClass baseClass;
    /**
     * Shared by every call; its serial name embeds the base class's simple name, giving
     * JsonContentPolymorphicSerializer<SerialValue>.
     */
    public final PluginSerialDescriptor descriptorField;

    public BaseClassSerializer() {
        KClass kClass = Reflection.getOrCreateKotlinClass(SerialValue.class);
        this.baseClass = kClass;
        this.descriptorField = DescriptorUtilsKt.build("JsonContentPolymorphicSerializer<" + this.baseClass.getSimpleName() + ">", SourceTypes.SECONDARY, new SerialDescriptor[0]);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        obj.getClass();
        encoder.getSerializersModule().getClass();
        KClass kClass = this.baseClass;
        kClass.getClass();
        if (kClass.isInstance(obj)) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        }
        // serializerOrNull resolves the serializer generated for the exact runtime class, so the
        // value is written in that subclass's own shape with no type tag added here.
        KSerializer subclassSerializer = SerializersKt.serializerOrNull(Reflection.getOrCreateKotlinClass(obj.getClass()));
        if (subclassSerializer != null) {
            subclassSerializer.serialize(encoder, obj);
            return;
        }
        // Reached only when the runtime class has no generated serializer; the message names that
        // class, falling back to its full KClass string when it has no simple name.
        KClass valueClass = Reflection.getOrCreateKotlinClass(obj.getClass());
        String simpleName = valueClass.getSimpleName();
        if (simpleName == null) {
            simpleName = String.valueOf(valueClass);
        }
        String str = "in the scope of '" + kClass.getSimpleName() + "'";
        throw new SerializationException(LogUtils.concat("Class '", simpleName, "' is not registered for polymorphic serialization ", str, ".\nMark the base class as 'sealed' or register the serializer explicitly."));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer serializer;
        // Works only with a JSON decoder, because the type is decided from the parsed tree; the
        // element must also be a JSON object, or getJsonObject fails before any key is read.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        jsonElement.getClass();
        JsonElement typeElement = (JsonElement) JsonElementKt.getJsonObject(jsonElement).get("type");
        String type = null;
        if (typeElement != null) {
            JsonPrimitive typePrimitive = JsonElementKt.getJsonPrimitive(typeElement);
            // A JSON null counts the same as a missing key, so {"type":null} ends in the
            // decode-type error.
            type = typePrimitive instanceof JsonNull ? null : typePrimitive.getContent();
        }
        if (type == null) {
            throw new SerializationException("Failed to decode type: " + jsonElement);
        }
        JsonElement nameElement = (JsonElement) JsonElementKt.getJsonObject(jsonElement).get("name");
        String name = null;
        if (nameElement != null) {
            JsonPrimitive namePrimitive = JsonElementKt.getJsonPrimitive(nameElement);
            name = namePrimitive instanceof JsonNull ? null : namePrimitive.getContent();
        }
        // A name is required for every type, even though the switch below reads it only for
        // OBJECT_ENUM.
        if (name == null) {
            throw new SerializationException("Failed to decode name: " + jsonElement);
        }
        switch (type) {
            case "TEXT":
                serializer = TextValue.Companion.serializer();
                break;
            case "SWITCH":
                serializer = SwitchValue.Companion.serializer();
                break;
            case "ENUM":
                serializer = EnumValue.Companion.serializer();
                break;
            case "OBJECT_ENUM":
                // OBJECT_ENUM accepts only the names home and location, both mapped to
                // ObjectEnumValue; e.g. {"type":"OBJECT_ENUM","name":"home"} picks
                // ObjectEnumValue, while the name city throws.
                switch (name) {
                    case "home":
                        serializer = ObjectEnumValue.Companion.serializer();
                        break;
                    case "location":
                        serializer = ObjectEnumValue.Companion.serializer();
                        break;
                    default:
                        throw new SerializationException("Failed to decode: " + jsonElement);
                }
                break;
            case "INT_RANGE":
                serializer = IntRangeValue.Companion.serializer();
                break;
            default:
                throw new SerializationException("Failed to decode: " + jsonElement);
        }
        serializer.getClass();
        // The whole element, including its type and name keys, is handed to the chosen serializer
        // under the same Json configuration as the outer decode.
        return jsonDecoder.getJson().decodeFromJsonElement(serializer, jsonElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptorField;
    }

    public final KSerializer serializer() {
        return SerialValue.SERIALIZER;
    }
}
