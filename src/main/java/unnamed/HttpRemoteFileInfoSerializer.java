/*
 * Encodes and decodes FileInfo as ten elements describing a remote file: contentLength at index 1
 * and supportsRange at index 9 are required, and the other eight are nullable and optional.
 * serialize writes the long and the boolean unconditionally, and writes each nullable field only
 * when it is non-null or the encoder wants default values. deserialize reads elements in whatever
 * order the decoder yields them, sets bit 1 << index in a mask for each one, and passes the mask,
 * the values read and the defaults for the rest to the FileInfo constructor. The descriptor's
 * element order, the indices used in both directions and childSerializers must stay aligned.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HttpRemoteFileInfoSerializer implements ChildrenSerializer {
    public static final HttpRemoteFileInfoSerializer INSTANCE = new HttpRemoteFileInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.HttpRemoteFileInfo", INSTANCE, 10);
        // Element indices follow this order, from 0 for age to 9 for supportsRange, and the
        // boolean says whether the element may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("age", true);
        pluginGeneratedSerialDescriptor.addElement("contentLength", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("contentRange", true);
        pluginGeneratedSerialDescriptor.addElement("connection", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("etag", true);
        pluginGeneratedSerialDescriptor.addElement("lastModified", true);
        pluginGeneratedSerialDescriptor.addElement("server", true);
        pluginGeneratedSerialDescriptor.addElement("supportsRange", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FileInfo fileInfo = (FileInfo) obj;
        fileInfo.getClass();
        Integer num = fileInfo.age;
        SerialDescriptor serialDescriptor = HttpRemoteFileInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean z = true;
        // age is skipped when null unless the encoder asks for default values.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
        }
        long j = fileInfo.contentLength;
        String str = fileInfo.server;
        String str2 = fileInfo.lastModified;
        String str3 = fileInfo.etag;
        String str4 = fileInfo.date;
        String str5 = fileInfo.connection;
        String str6 = fileInfo.contentRange;
        String str7 = fileInfo.contentType;
        // contentLength is a primitive long and is written on every call.
        beginStructure.encodeLongElement(serialDescriptor, 1, j);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str7 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str7);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str6 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str6);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || str5 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str2);
        }
        // The same rule as for the other nullable fields, with the decision for index 8 (server)
        // held in z.
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) && str == null) {
            z = false;
        }
        if (z) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str);
        }
        // supportsRange is written on every call.
        beginStructure.encodeBooleanElement(serialDescriptor, 9, fileInfo.supportsRange);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per index: a nullable Int, a Long, seven nullable Strings, then a Boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = HttpRemoteFileInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Values used for any element that is absent: false, null, 0 and null.
        boolean supportsRange = false;
        Integer num = null;
        boolean beginStructure2 = true;
        long contentLength = 0;
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (beginStructure2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case sets bit 1 << index; for example, input that contains only contentLength
            // and supportsRange gives 2 | 512 = 514.
            switch (decodeElementIndex) {
                case -1:
                    beginStructure2 = false;
                    break;
                case 0:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    contentLength = beginStructure.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The local names do not follow the element names: index 2 goes to str2, 3 to
                    // str7, 4 to str6, 5 to str5, 6 to str3, 7 to str and 8 to str4.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str7);
                    i |= 8;
                    break;
                case 4:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str6);
                    i |= 16;
                    break;
                case 5:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                    i |= 32;
                    break;
                case 6:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
                    i |= 64;
                    break;
                case 7:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str);
                    i |= 128;
                    break;
                case 8:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str4);
                    i |= 256;
                    break;
                case 9:
                    supportsRange = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                default:
                    // An unknown index throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The string values are passed in element index order (contentType, contentRange,
        // connection, date, etag, lastModified, server) through the local mapping above, so
        // changing one side without the other swaps header values.
        return new FileInfo(i, num, contentLength, str2, str7, str6, str5, str3, str, str4, supportsRange);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
