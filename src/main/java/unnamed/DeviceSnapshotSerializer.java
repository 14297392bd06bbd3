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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Serializer of DeviceSnapshot (serial name unnamed.DeviceSnapshot): the part task (written as the
 * downloader's arguments), an optional error code and end time, and the required times and counters.
 */
public final class DeviceSnapshotSerializer implements GeneratedSerializer {
    public static final DeviceSnapshotSerializer INSTANCE = new DeviceSnapshotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.DeviceSnapshot", INSTANCE, 8);
        desc.addElement("source", false);
        desc.addElement("errorCode", true);
        desc.addElement("startTime", false);
        desc.addElement("endTime", true);
        desc.addElement("uploadedBytes", false);
        desc.addElement("downloadedBytes", false);
        desc.addElement("sentCount", false);
        desc.addElement("receivedCount", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                HttpClientDownloaderArgsSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceSnapshot value = (DeviceSnapshot) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, HttpClientDownloaderArgsSerializer.INSTANCE, value.source);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.errorCode != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.errorCode);
        }
        output.encodeLongElement(descriptor, 2, value.startTime);
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.endTime != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.endTime);
        }
        output.encodeLongElement(descriptor, 4, value.uploadedBytes);
        output.encodeLongElement(descriptor, 5, value.downloadedBytes);
        output.encodeLongElement(descriptor, 6, value.sentCount);
        output.encodeLongElement(descriptor, 7, value.receivedCount);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        PartTask v_source = null;
        Integer v_errorCode = null;
        long v_startTime = 0L;
        Long v_endTime = null;
        long v_uploadedBytes = 0L;
        long v_downloadedBytes = 0L;
        long v_sentCount = 0L;
        long v_receivedCount = 0L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_source = (PartTask) input.decodeSerializableElement(descriptor, 0, HttpClientDownloaderArgsSerializer.INSTANCE, v_source);
                    seen |= 1;
                    break;
                case 1:
                    v_errorCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, v_errorCode);
                    seen |= 2;
                    break;
                case 2:
                    v_startTime = input.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_endTime = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, v_endTime);
                    seen |= 8;
                    break;
                case 4:
                    v_uploadedBytes = input.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    v_downloadedBytes = input.decodeLongElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    v_sentCount = input.decodeLongElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    v_receivedCount = input.decodeLongElement(descriptor, 7);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceSnapshot(seen, v_source, v_errorCode, v_startTime, v_endTime, v_uploadedBytes, v_downloadedBytes, v_sentCount, v_receivedCount);
    }
}
