/*
 * Converts a ReportRequest to and from a kotlinx.serialization structure with seven elements: a
 * session mode, two nullable quality levels, two longs, a required string and a nullable string.
 * serialize writes the required elements unconditionally and skips the three optional ones when
 * they hold their defaults. deserialize gathers elements into locals in decoder order, records
 * each one in a bitmask, and passes the mask to the ReportRequest constructor. Indexes 0 to 6 must
 * match both the addElement order in the static block and the order in childSerializers.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class SelectChannelInfoSerializer implements GeneratedSerializer {
    public static final SelectChannelInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        ReportRequest request = (ReportRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Index 0 (taskType) uses SessionMode's serializer. The quality levels at 1 and 2 share
        // one QualityLevel serializer and are written even when null, because they are not
        // optional.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, SessionMode.Serializer, request.header);
        QualityLevelSerializer qualityLevelSerializer = QualityLevel.Serializer;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, qualityLevelSerializer, request.videoOptions);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, qualityLevelSerializer, request.audioOptions);
        // Optional elements are written only when non-default or when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || request.startTimeMillis != 0L) {
            // Both times default to 0. For example, with startTimeMillis 0 and default encoding
            // off, startTimeSec is left out of the output entirely.
            beginStructure.encodeLongElement(serialDescriptor, 3, request.startTimeMillis);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || request.endTimeMillis != 0L) {
            beginStructure.encodeLongElement(serialDescriptor, 4, request.endTimeMillis);
        }
        // udid is a required element, so it is written with no default check.
        beginStructure.encodeStringElement(serialDescriptor, 5, request.udid);
        // userId is optional with a default of null, so it is written only when set or when
        // defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || request.userId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, request.userId);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indexes: nullable wrappers for elements 1, 2 and 6, and
        // plain serializers for the rest.
        return new KSerializer[]{SessionMode.Serializer, BuiltinSerializersKt.getNullable(QualityLevel.Serializer), BuiltinSerializersKt.getNullable(QualityLevel.Serializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i gets bit value 1 << index for each element read. For example, reading only taskType,
        // videoQuality, audioQuality and udid gives 1 + 2 + 4 + 32 = 39.
        int i = 0;
        SessionMode header = null;
        QualityLevel videoOptions = null;
        QualityLevel audioOptions = null;
        String udid = null;
        // Locals start at 0 or null, so an absent element reaches the constructor as that value
        // with its bit unset.
        long startTime = 0L;
        long endTime = 0L;
        boolean z = true;
        String userId = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends decoding, and an index outside 0 to 6 falls to the default case and
                // throws UnknownFieldException.
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The current local is passed back in as the previous value, which matters if
                    // the decoder supplies the same element twice.
                    header = (SessionMode) beginStructure.decodeSerializableElement(serialDescriptor, 0, SessionMode.Serializer, header);
                    i |= 1;
                    continue;
                case 1:
                    videoOptions = (QualityLevel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, QualityLevel.Serializer, videoOptions);
                    i |= 2;
                    continue;
                case 2:
                    audioOptions = (QualityLevel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, QualityLevel.Serializer, audioOptions);
                    i |= 4;
                    continue;
                case 3:
                    startTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    endTime = beginStructure.decodeLongElement(serialDescriptor, 4);
                    i |= 16;
                    continue;
                case 5:
                    udid = beginStructure.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    continue;
                case 6:
                    userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, userId);
                    i |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ReportRequest(i, header, videoOptions, audioOptions, startTime, endTime, udid, userId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SelectChannelInfoSerializer selectChannelInfoSerializer = new SelectChannelInfoSerializer();
        INSTANCE = selectChannelInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.SelectChannelInfo", selectChannelInfoSerializer, 7);
        // The second argument marks optional elements. Only startTimeSec, endTimeSec and userId
        // are optional, matching the three default checks in serialize; the other four are
        // required.
        pluginGeneratedSerialDescriptor.addElement("taskType", false);
        pluginGeneratedSerialDescriptor.addElement("videoQuality", false);
        pluginGeneratedSerialDescriptor.addElement("audioQuality", false);
        pluginGeneratedSerialDescriptor.addElement("startTimeSec", true);
        pluginGeneratedSerialDescriptor.addElement("endTimeSec", true);
        pluginGeneratedSerialDescriptor.addElement("udid", false);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
