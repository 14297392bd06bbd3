package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for VideoParams: width, height, bitrate, keyFrameInterval, duration, minScale, maxScale,
 * aspectRatio, speed, fps and mode are required (mask 2047); type (index 11) is optional, VIDEO when
 * absent, and is only written when it differs from VIDEO. mode and type take VideoParams.childSerializers.
 */
public final class EventSerializer implements GeneratedSerializer {
    public static final EventSerializer INSTANCE = new EventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("VideoParams", INSTANCE, 12);
        d.addElement("width", false);
        d.addElement("height", false);
        d.addElement("bitrate", false);
        d.addElement("keyFrameInterval", false);
        d.addElement("duration", false);
        d.addElement("minScale", false);
        d.addElement("maxScale", false);
        d.addElement("aspectRatio", false);
        d.addElement("speed", false);
        d.addElement("fps", false);
        d.addElement("mode", false);
        d.addElement("type", true);
        descriptor = d;
    }

    private EventSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, as VideoParams' deserializing constructor asks for it. */
    public SerialDescriptor d() {
        return descriptor;
    }

    private static KSerializer child(int index) {
        return (KSerializer) VideoParams.childSerializers[index].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            child(10),
            child(11)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VideoParams self = (VideoParams) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.width);
        output.encodeIntElement(descriptor, 1, self.height);
        output.encodeIntElement(descriptor, 2, self.bitrate);
        output.encodeIntElement(descriptor, 3, self.keyFrameInterval);
        output.encodeLongElement(descriptor, 4, self.duration);
        output.encodeFloatElement(descriptor, 5, self.minScale);
        output.encodeFloatElement(descriptor, 6, self.maxScale);
        output.encodeFloatElement(descriptor, 7, self.aspectRatio);
        output.encodeFloatElement(descriptor, 8, self.speed);
        output.encodeIntElement(descriptor, 9, self.fps);
        output.encodeSerializableElement(descriptor, 10, child(10), self.mode);
        if (output.shouldEncodeElementDefault(descriptor, 11) || self.type != PayloadResult.VIDEO) {
            output.encodeSerializableElement(descriptor, 11, child(11), self.type);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int[] ints = new int[5]; // width, height, bitrate, keyFrameInterval, fps
        long duration = 0L;
        float[] floats = new float[4]; // minScale, maxScale, aspectRatio, speed
        DevicePlayChannelCallType mode = null;
        PayloadResult type = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                    ints[index] = input.decodeIntElement(descriptor, index);
                    break;
                case 4:
                    duration = input.decodeLongElement(descriptor, 4);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                    floats[index - 5] = input.decodeFloatElement(descriptor, index);
                    break;
                case 9:
                    ints[4] = input.decodeIntElement(descriptor, 9);
                    break;
                case 10:
                    mode = (DevicePlayChannelCallType) input.decodeSerializableElement(descriptor, 10, child(10), mode);
                    break;
                case 11:
                    type = (PayloadResult) input.decodeSerializableElement(descriptor, 11, child(11), type);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new VideoParams(seen, ints[0], ints[1], ints[2], ints[3], duration, floats[0], floats[1], floats[2], floats[3], ints[4], mode, type);
    }
}
