/*
 * Reads and writes a log configuration made of a nullable file path, a nullable file size and a
 * nullable level, through one shared descriptor built once in the static block. serialize leaves
 * out each field that equals its default, unless the encoder asks for defaults. deserialize
 * collects whatever elements appear, in any order, and records each one in a bit mask that it
 * passes with the values to the config's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AgoraRtcLogConfigSerializer implements GeneratedSerializer {
    public static final AgoraRtcLogConfigSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AgoraRtcLogConfigSerializer agoraRtcLogConfigSerializer = new AgoraRtcLogConfigSerializer();
        INSTANCE = agoraRtcLogConfigSerializer;
        // Three elements, each added as optional, so input may omit any of them. Every encode and
        // decode call below uses indices 0, 1 and 2, and childSerializers lists the matching
        // serializers in the same order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcLogConfig", agoraRtcLogConfigSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("filePath", true);
        pluginGeneratedSerialDescriptor.addElement("fileSizeInKB", true);
        pluginGeneratedSerialDescriptor.addElement("level", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgoraRtcLogConfig value = (AgoraRtcLogConfig) obj;
        Integer level = value.level;
        Integer fileSizeInKB = value.fileSizeInKB;
        String filePath = value.filePath;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // The file path is written only when it is non-null or the encoder forces defaults, so a
        // null path produces no key at all.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || filePath != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, filePath);
        }
        // The size is skipped only when it equals 1048576. A null size is still written as null,
        // and 2048 is written as 2048.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || fileSizeInKB == null || fileSizeInKB.intValue() != 1048576) {
            composite.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, fileSizeInKB);
        }
        // Level follows the same pattern against the INFO level's code. When defaults are not
        // forced, a level equal to that code is dropped, while null or any other value is written.
        if (!composite.shouldEncodeElementDefault(descriptor2, 2)) {
            int code = AgoraRtcLogLevel.INFO.getCode();
            if (level == null || level.intValue() != code) {
                composite.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, level);
            }
        } else {
            composite.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, level);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String str = null;
        Integer num = null;
        Integer num2 = null;
        // Bit mask of the elements read: 1 for path, 2 for size, 4 for level. Input holding only
        // size and level gives 2 | 4 = 6.
        int i2 = 0;
        boolean z = true;
        while (z) {
            // -1 ends the structure; any index other than 0 to 2 throws UnknownFieldException.
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex == 2) {
                        num2 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                        i2 |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    num = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    i2 |= 2;
                }
            } else {
                str = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            }
        }
        composite.endStructure(descriptor2);
        return new AgoraRtcLogConfig(i2, str, num, num2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
