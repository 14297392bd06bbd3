/*
 * kotlinx.serialization serializer for a translation response with a required translated text at
 * index 0 and an optional, nullable source language at index 1. serialize always writes the text,
 * and writes the language only when it is non-null or the format asks for defaults. deserialize
 * reads elements in any order until the end marker and passes a presence mask plus both values to
 * the response constructor.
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

public final class TranslateResponseSerializer implements ChildrenSerializer {
    public static final TranslateResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array index is the element index: a plain string for the text and a nullable string
        // for the language.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TranslateResponse response = (TranslateResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String translatedText = response.translatedText;
        String sourceLanguage = response.sourceLanguage;
        output.encodeStringElement(desc, 0, translatedText);
        // A null source language is left out unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(desc, 1) || sourceLanguage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sourceLanguage);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        String translatedText = null;
        String sourceLanguage = null;
        // bit mask of the elements that were present in the input
        int seenMask = 0;

        while (reading) {
            // -1 ends the loop; the two elements may arrive in either order.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                translatedText = input.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }

                sourceLanguage = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sourceLanguage);
                seenMask |= 2;
            }
        }

        input.endStructure(desc);
        // Example: input with only translatedText gives mask 1 and a null source language, and
        // input with both gives mask 3.
        return new TranslateResponse(seenMask, translatedText, sourceLanguage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built, so the descriptor holds a non-null
        // serializer.
        TranslateResponseSerializer instance = new TranslateResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.translate.TranslateResponse", instance, 2);
        // translatedText is required (false) and sourceLanguage is optional (true).
        generated.addElement("translatedText", false);
        generated.addElement("sourceLanguage", true);
        descriptor = generated;
    }
}
