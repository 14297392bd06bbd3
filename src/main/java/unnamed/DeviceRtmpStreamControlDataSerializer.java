/*
 * Encodes and decodes a TrackerSettings object as an eleven-element structure of flags, ints,
 * strings and millisecond times. The static descriptor names every element and marks none
 * optional, so serialize writes all eleven in index order with no default checks. deserialize
 * loops over element indexes until the decoder reports the end. It stores each value it reads and
 * sets the matching bit in a seen mask, then passes the mask and the values to the TrackerSettings
 * constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceRtmpStreamControlDataSerializer implements GeneratedSerializer {
    public static final DeviceRtmpStreamControlDataSerializer INSTANCE = new DeviceRtmpStreamControlDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrackerSettings trackerSettings = (TrackerSettings) obj;
        // getClass throws NullPointerException early when a null object is passed.
        trackerSettings.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The index arguments must follow the element order fixed in the static block; elements 2,
        // 3 and 8 are strings and go through encodeStringElement.
        beginStructure.encodeBooleanElement(serialDescriptor, 0, trackerSettings.isStreaming);
        beginStructure.encodeIntElement(serialDescriptor, 1, trackerSettings.version);
        beginStructure.encodeStringElement(serialDescriptor, 2, trackerSettings.rtmpUrl);
        beginStructure.encodeStringElement(serialDescriptor, 3, trackerSettings.streamKey);
        beginStructure.encodeLongElement(serialDescriptor, 4, trackerSettings.startEpochTimeMs);
        beginStructure.encodeLongElement(serialDescriptor, 5, trackerSettings.stopEpochTimeMs);
        beginStructure.encodeIntElement(serialDescriptor, 6, trackerSettings.retryCount);
        beginStructure.encodeLongElement(serialDescriptor, 7, trackerSettings.retryIntervalMs);
        beginStructure.encodeStringElement(serialDescriptor, 8, trackerSettings.resolution);
        beginStructure.encodeIntElement(serialDescriptor, 9, trackerSettings.sensorId);
        beginStructure.encodeBooleanElement(serialDescriptor, 10, trackerSettings.mute);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots follow indexes 0 to 10: boolean, int, two strings, two longs, int, long, string,
        // int, boolean.
        return new KSerializer[]{booleanSerializer, intSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, intSerializer, longSerializer, stringSerializer, intSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Zero, false or null remains in place for any element the input omits; seen records which
        // elements were actually read.
        boolean isStreaming = false;
        int seen = 0;
        int version = 0;
        int retryCount = 0;
        int sensorId = 0;
        long startEpochTimeMs = 0;
        long stopEpochTimeMs = 0;
        long retryIntervalMs = 0;
        String rtmpUrl = null;
        String streamKey = null;
        String resolution = null;
        boolean mute = false;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop; the format decides the order in which indexes arrive, so each case
            // stands on its own.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    isStreaming = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index; e.g. input holding only isStreaming, rtmpUrl
                    // and mute yields seen 1 | 4 | 1024 = 1029.
                    seen |= 1;
                    break;
                case 1:
                    version = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    rtmpUrl = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    streamKey = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    startEpochTimeMs = beginStructure.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    stopEpochTimeMs = beginStructure.decodeLongElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    retryCount = beginStructure.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    retryIntervalMs = beginStructure.decodeLongElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    resolution = beginStructure.decodeStringElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    sensorId = beginStructure.decodeIntElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    mute = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                default:
                    // Any index outside 0..10 does not belong to this descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs only after the loop finishes normally; a thrown UnknownFieldException
        // skips it.
        beginStructure.endStructure(serialDescriptor);
        // seen comes first, followed by the values in element-index order, as the constructor
        // expects.
        return new TrackerSettings(seen, isStreaming, version, rtmpUrl, streamKey, startEpochTimeMs, stopEpochTimeMs, retryCount, retryIntervalMs, resolution, sensorId, mute);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Built after INSTANCE is assigned, because the descriptor receives it; the count 11 must
        // equal the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceRTMPStreamControlData", INSTANCE, 11);
        // false marks each element as not optional in the schema, unlike the optional flags in the
        // renderer config descriptor.
        pluginGeneratedSerialDescriptor.addElement("isStreaming", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("rtmpUrl", false);
        pluginGeneratedSerialDescriptor.addElement("streamKey", false);
        pluginGeneratedSerialDescriptor.addElement("startEpochTimeMs", false);
        pluginGeneratedSerialDescriptor.addElement("stopEpochTimeMs", false);
        pluginGeneratedSerialDescriptor.addElement("retryCount", false);
        pluginGeneratedSerialDescriptor.addElement("retryIntervalMs", false);
        pluginGeneratedSerialDescriptor.addElement("resolution", false);
        pluginGeneratedSerialDescriptor.addElement("sensorId", false);
        pluginGeneratedSerialDescriptor.addElement("mute", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
