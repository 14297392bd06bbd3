/*
 * Encodes and decodes the alarm request with kotlinx.serialization as a structure of four
 * elements: requestId, language and app may be absent, and serialNumber must be present. serialize
 * writes the three nullable elements only when they are non-null or when the output format asks
 * for defaults, and it writes serialNumber unconditionally. deserialize reads elements in whatever
 * order the decoder reports them, sets one bit per element it reads, and passes the bitmask and
 * the values to the request's constructor. The static initializer builds the INSTANCE singleton
 * and the descriptor once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class A4xDoAlarmRequestSerializer implements GeneratedSerializer {
    public static final A4xDoAlarmRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        A4xDoAlarmRequest value = (A4xDoAlarmRequest) obj;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A skipped null element is left out of the output, so a reader falls back to the field's
        // default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.requestId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.app != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, AppInfoSerializer.INSTANCE, value.app);
        }
        // There is no null check here; the descriptor declares serialNumber non-optional.
        output.encodeStringElement(serialDesc, 3, value.serialNumber);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches descriptor indices 0 to 3; only the last entry is non-nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public A4xDoAlarmRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder streamDecoder = decoder.beginStructure(serialDesc);
        String version = null;
        String header = null;
        A4xRequestAppInfo thumbnail = null;
        String session2 = null;
        boolean running = true;
        // Bit n is set when element n is read: 1 requestId, 2 language, 4 app, 8 serialNumber.
        // Input holding only language and serialNumber ends with 2 | 8 = 10.
        int readFlags = 0;
        while (running) {
            int index = streamDecoder.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // Despite their names, header holds element 0 (requestId), version holds
                    // element 1 (language), and thumbnail holds the app info.
                    header = (String) streamDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, header);
                    readFlags |= 1;
                } else if (index == 1) {
                    version = (String) streamDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, version);
                    readFlags |= 2;
                } else if (index == 2) {
                    thumbnail = (A4xRequestAppInfo) streamDecoder.decodeNullableSerializableElement(serialDesc, 2, AppInfoSerializer.INSTANCE, thumbnail);
                    readFlags |= 4;
                } else if (index != 3) {
                    // Any index other than 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                } else {
                    session2 = streamDecoder.decodeStringElement(serialDesc, 3);
                    readFlags |= 8;
                }
            } else {
                running = false;
            }
        }
        streamDecoder.endStructure(serialDesc);
        // The arguments are the mask, requestId, language, app and serialNumber; the constructor
        // uses the mask to tell which elements were absent.
        return new A4xDoAlarmRequest(readFlags, header, version, thumbnail, session2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        A4xDoAlarmRequestSerializer a4xDoAlarmRequestSerializer = new A4xDoAlarmRequestSerializer();
        INSTANCE = a4xDoAlarmRequestSerializer;
        // The third argument is the element count, which matches the four addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDoAlarmRequest", a4xDoAlarmRequestSerializer, 4);
        // The boolean marks an element optional; it is true for the three nullable fields and
        // false for serialNumber.
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("app", true);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
