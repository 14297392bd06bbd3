/*
 * Serializes and deserializes EventPayload with kotlinx.serialization through a singleton holding
 * a six-element descriptor. Serializers for the three map elements come lazily from
 * EventPayload.childSerializers, the video storage info uses its own serializer, and the rest use
 * built-ins. serialize always writes the label mask, labels and video storage info, and writes the
 * other three only when non-null or when the format asks for defaults. deserialize collects
 * elements in decoder order, records each seen index as a bit in flags and passes flags first to
 * the EventPayload constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceEventExtraMotionSerializer
        implements ChildrenSerializer {

    /**
     * Initialized before the static block runs, so the descriptor receives a non-null INSTANCE.
     */
    public static final DeviceEventExtraMotionSerializer INSTANCE =
            new DeviceEventExtraMotionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor b =
                new PluginGeneratedSerialDescriptor(
                        "com.netviewtech.sdk.event.DeviceEventExtraMotion",
                        INSTANCE,
                        6);
        // Elements flagged true are optional on input; of these, serialize still writes labelMask
        // every time.
        b.addElement("labelMask", true);
        b.addElement("aiLabels", false);
        b.addElement("candidates", true);
        b.addElement("reasoningIds", true);
        b.addElement("videoStorageInfo", false);
        b.addElement("imageDir", true);
        descriptor = b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventPayload p = (EventPayload) value;
        p.getClass();

        SerialDescriptor sd = DeviceEventExtraMotionSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(sd);

        Lazy[] ss = EventPayload.childSerializers;
        int mask = p.labelMask;
        String dir = p.imageDir;
        Map re = p.reasoningIds;
        Map cand = p.candidates;

        out.encodeIntElement(sd, 0, mask);

        // aiLabels is written even when null, through a nullable element encoding.
        out.encodeNullableSerializableElement(sd, 1, (KSerializer) ss[1].getValue(), p.aiLabels);

        // Null maps are skipped unless shouldEncodeElementDefault asks for defaults.
        if (out.shouldEncodeElementDefault(sd, 2) || cand != null) {
            out.encodeNullableSerializableElement(sd, 2, (KSerializer) ss[2].getValue(), cand);
        }
        if (out.shouldEncodeElementDefault(sd, 3) || re != null) {
            out.encodeNullableSerializableElement(sd, 3, (KSerializer) ss[3].getValue(), re);
        }

        // videoStorageInfo is written as a non-null element with its dedicated serializer.
        out.encodeSerializableElement(
                sd, 4, DeviceEventExtraVideoStorageInfoSerializer.INSTANCE, p.videoStorageInfo);

        if (out.shouldEncodeElementDefault(sd, 5) || dir != null) {
            out.encodeNullableSerializableElement(sd, 5, StringSerializer.INSTANCE, dir);
        }

        out.endStructure(sd);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returned in element-index order; nullable wrappers match the elements that may hold
        // null.
        Lazy[] ss = EventPayload.childSerializers;
        KSerializer k0 = IntSerializer.INSTANCE;
        KSerializer k1 = BuiltinSerializersKt.getNullable((KSerializer) ss[1].getValue());
        KSerializer k2 = BuiltinSerializersKt.getNullable((KSerializer) ss[2].getValue());
        KSerializer k3 = BuiltinSerializersKt.getNullable((KSerializer) ss[3].getValue());
        KSerializer k4 = DeviceEventExtraVideoStorageInfoSerializer.INSTANCE;
        KSerializer k5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] {k0, k1, k2, k3, k4, k5};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor sd = DeviceEventExtraMotionSerializer.descriptor;
        CompositeDecoder in = decoder.beginStructure(sd);

        Lazy[] ss = EventPayload.childSerializers;
        boolean run = true;
        int mask = 0;
        // flags uses bits 1, 2, 4, 8, 16 and 32 for indices 0 to 5; input with only labelMask and
        // videoStorageInfo yields 1 | 16 = 17.
        int flags = 0;
        Map ai = null;
        Map cand = null;
        Map re = null;
        DeviceEventExtraVideoStorageInfo videoInfo = null;
        String dir = null;

        while (run) {
            int i = in.decodeElementIndex(sd);
            switch (i) {
                case -1:
                    run = false;
                    break;
                case 0:
                    mask = in.decodeIntElement(sd, 0);
                    flags |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // element reaches the serializer with its earlier result.
                    ai = (Map) in.decodeNullableSerializableElement(sd, 1, (KSerializer) ss[1].getValue(), ai);
                    flags |= 2;
                    break;
                case 2:
                    cand = (Map) in.decodeNullableSerializableElement(sd, 2, (KSerializer) ss[2].getValue(), cand);
                    flags |= 4;
                    break;
                case 3:
                    re = (Map) in.decodeNullableSerializableElement(sd, 3, (KSerializer) ss[3].getValue(), re);
                    flags |= 8;
                    break;
                case 4:
                    videoInfo = (DeviceEventExtraVideoStorageInfo) in.decodeSerializableElement(
                            sd, 4, DeviceEventExtraVideoStorageInfoSerializer.INSTANCE, videoInfo);
                    flags |= 16;
                    break;
                case 5:
                    dir = (String) in.decodeNullableSerializableElement(sd, 5, StringSerializer.INSTANCE, dir);
                    flags |= 32;
                    break;
                default:
                    // Any index beyond 5, other than the end marker -1, throws.
                    throw new UnknownFieldException(i);
            }
        }

        in.endStructure(sd);
        // Elements never seen keep their starting values of 0 or null here; flags tells the
        // constructor which ones were present.
        return new EventPayload(
                flags,
                mask,
                ai,
                cand,
                re,
                videoInfo,
                dir);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
