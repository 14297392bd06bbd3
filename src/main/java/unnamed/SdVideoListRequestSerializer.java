package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SdVideoListRequest: one element per value of its deserializing constructor, in
 * that order; bit i of the seen mask marks element i as read (all five required, mask 31).
 */
public final class SdVideoListRequestSerializer implements GeneratedSerializer {
    public static final SdVideoListRequestSerializer INSTANCE = new SdVideoListRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SdVideoListRequest", INSTANCE, 5);
        d.addElement("timestamp", false);
        d.addElement("deviceId", false);
        d.addElement("requestId", false);
        d.addElement("methodName", false);
        d.addElement("options", false);
        descriptor = d;
    }

    private SdVideoListRequestSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            SdVideoOptionsSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SdVideoListRequest self = (SdVideoListRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, self.timestamp);
        output.encodeStringElement(descriptor, 1, self.deviceId);
        output.encodeStringElement(descriptor, 2, self.requestId);
        output.encodeStringElement(descriptor, 3, self.methodName);
        output.encodeSerializableElement(descriptor, 4, SdVideoOptionsSerializer.INSTANCE, self.options);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long timestamp = 0L;
        String deviceId = null;
        String requestId = null;
        String methodName = null;
        SdVideoOptions options = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    timestamp = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    deviceId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    requestId = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    methodName = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    options = (SdVideoOptions) input.decodeSerializableElement(descriptor, 4, SdVideoOptionsSerializer.INSTANCE, options);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SdVideoListRequest(seen, timestamp, deviceId, requestId, methodName, options);
    }
}
