/*
 * Serializes and deserializes the OTA upgrade start request with kotlinx.serialization. The static
 * block builds a five-element descriptor whose indices 0 to 4 match childSerializers, serialize
 * and deserialize, and serialNumber is the only required element. serialize writes each optional
 * element only when it differs from its default or the format asks for defaults. deserialize
 * accepts elements in any order and hands a presence mask to the request constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class A4xStartOtaUpgradeRequestSerializer implements ChildrenSerializer {
    public static final A4xStartOtaUpgradeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array position is the element index: nullable requestId, language and app info at 0
        // to 2, then a plain string and a boolean.
        KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer, BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        A4xStartOtaUpgradeRequest request = (A4xStartOtaUpgradeRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null optional element is left out unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(desc, 0) || request.requestId != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, request.requestId);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || request.language != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, request.language);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || request.app != null) {
            output.encodeNullableSerializableElement(desc, 2, AppInfoSerializer.INSTANCE, request.app);
        }

        String serialNumber = request.serialNumber;
        boolean voiceReminder = request.voiceReminder;
        // serialNumber is required, so it is written unconditionally.
        output.encodeStringElement(desc, 3, serialNumber);
        // voiceReminder is written only when it is true or when defaults are requested; an omitted
        // false decodes back to false because deserialize starts from false.
        if (output.shouldEncodeElementDefault(desc, 4) || voiceReminder) {
            output.encodeBooleanElement(desc, 4, voiceReminder);
        }

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        boolean voiceReminder = false;
        String requestId = null;
        String language = null;
        // The app element is decoded through AppInfoSerializer, and the cast assumes that
        // serializer yields a A4xRequestAppInfo.
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        // bit mask of the elements that were present in the input
        int seenMask = 0;

        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed in, and the decoded value replaces it, so a repeated
                // key overwrites the earlier one.
                requestId = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, requestId);
                seenMask |= 1;
            } else if (index == 1) {
                language = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, language);
                seenMask |= 2;
            } else if (index == 2) {
                app = (A4xRequestAppInfo) input.decodeNullableSerializableElement(desc, 2, AppInfoSerializer.INSTANCE, app);
                seenMask |= 4;
            } else if (index == 3) {
                serialNumber = input.decodeStringElement(desc, 3);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }

                voiceReminder = input.decodeBooleanElement(desc, 4);
                seenMask |= 16;
            }
        }

        input.endStructure(desc);
        // Example: input holding only requestId and serialNumber gives mask 1|8 = 9, with language
        // and app null and voiceReminder false.
        return new A4xStartOtaUpgradeRequest(seenMask, requestId, language, app, serialNumber, voiceReminder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built, and the descriptor receives this
        // same instance.
        A4xStartOtaUpgradeRequestSerializer instance = new A4xStartOtaUpgradeRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xStartOtaUpgradeRequest", instance, 5);
        // The boolean marks the element as optional; serialNumber is the only one given false.
        generated.addElement("requestId", true);
        generated.addElement("language", true);
        generated.addElement("app", true);
        generated.addElement("serialNumber", false);
        generated.addElement("voiceReminder", true);
        descriptor = generated;
    }
}
