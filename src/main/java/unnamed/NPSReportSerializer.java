/*
 * Hand-written kotlinx.serialization serializer for NPSReport, a record of one required string and
 * seven nullable fields. serialize and deserialize both walk the eight element indices defined by
 * the static descriptor. childSerializers lists the element serializers in that same order, so all
 * three must change together. Decoding collects the fields plus a bit mask of which elements
 * appeared, and passes both to the NPSReport constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NPSReportSerializer implements ChildrenSerializer {

    /**
     * 单例
     */
    public static final NPSReportSerializer INSTANCE = new NPSReportSerializer();

    /**
     * 序列化
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        var value = (NPSReport) obj;
        var name = value.name;
        var popup = value.popup;
        var close = value.close;
        var score = value.score;
        var disappoint = value.disappoint;
        var improve = value.improve;
        var likeAbout = value.likeAbout;
        var extra = value.extra;

        // Element 0 is always written. Each nullable element is written only when it is non-null
        // or the format asks for defaults. So with a format that skips defaults, a null popup
        // produces no popup element at all.
        var descriptor = getDescriptor();
        var composite = encoder.beginStructure(descriptor);
        // Written with encodeStringElement, so name must be non-null.
        composite.encodeStringElement(descriptor, 0, name);
        if (composite.shouldEncodeElementDefault(descriptor, 1)
                || popup != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, popup);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2)
                || close != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, close);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3)
                || score != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, score);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4)
                || disappoint != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, disappoint);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5)
                || improve != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, improve);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6)
                || likeAbout != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, likeAbout);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7)
                || extra != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, extra);
        }
        composite.endStructure(descriptor);
    }

    /**
     * 子元素序列化器
     */
    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indices: 0 is a plain String, 1 and 2 are nullable
        // Boolean, 3 is a nullable Int, and 4 to 7 are nullable String.
        var stringSerializer = StringSerializer.INSTANCE;
        var booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    /**
     * 反序列化
     */
    @Override
    public Object deserialize(Decoder decoder) {
        final var descriptor = getDescriptor();
        final var composite = decoder.beginStructure(descriptor);

        String name = null;
        Boolean popup = null;
        Boolean close = null;
        Integer score = null;
        String disappoint = null;
        String improve = null;
        String likeAbout = null;
        String extra = null;
        boolean finished = false;
        // Bit i is set when element i is read. For input holding name, popup and score, the mask
        // ends as 1 | 2 | 8 = 11.
        int seenMask = 0;
        int index = -1;
        do {
            // Elements come back in whatever order the input has them. The method returns -1 once
            // the structure is exhausted, which ends the loop. Any index outside 0 to 7 throws
            // UnknownFieldException.
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    finished = true;
                    break;
                }
                case 0: {
                    // If name never appears it stays null and bit 0 stays clear, and handling that
                    // case is left to the NPSReport constructor.
                    name = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    // The current value is passed back in as the previous value, so a repeated
                    // element is decoded with the earlier one available to the serializer.
                    popup = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, popup);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    close = composite.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, close);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    score = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, score);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    disappoint = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, disappoint);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    improve = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, improve);
                    seenMask |= 32;
                    break;
                }
                case 6: {
                    likeAbout = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, likeAbout);
                    seenMask |= 64;
                    break;
                }
                case 7: {
                    extra = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, extra);
                    seenMask |= 128;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        } while (!finished);

        // endStructure closes the structure opened by beginStructure before the object is built.
        composite.endStructure(descriptor);
        return new NPSReport(seenMask, name, popup, close, score, disappoint, improve, likeAbout, extra);
    }

    /**
     * 获取描述
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * 描述符
     */
    private static final SerialDescriptor descriptor;

    static {
        // This block runs after INSTANCE is assigned, because that field is declared earlier, so
        // the descriptor receives a non-null serializer. The count 8 must equal the number of
        // addElement calls.
        var report = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.NPSReport", INSTANCE, 8);
        // Element 0 is registered as required and the other seven as optional, matching the
        // nullable fields that serialize may skip.
        report.addElement("", false);
        report.addElement("popup", true);
        report.addElement("close", true);
        report.addElement("score", true);
        report.addElement("disappoint", true);
        report.addElement("improve", true);
        report.addElement("likeAbout", true);
        report.addElement("extra", true);
        descriptor = report;
    }
}
