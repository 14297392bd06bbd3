/*
 * Converts A4xWebRtcSetLiveResolutionParameters to and from kotlinx.serialization's structured
 * form as two string elements: value at index 0 and resolution at index 1. The static block builds
 * one INSTANCE and its descriptor. serialize, deserialize and childSerializers all rely on that
 * element order, so it must stay the same across them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class A4xWebRtcSetLiveResolutionParametersSerializer implements ChildrenSerializer {
    public static final A4xWebRtcSetLiveResolutionParametersSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        A4xWebRtcSetLiveResolutionParameters params = (A4xWebRtcSetLiveResolutionParameters) value;
        // A null value throws NullPointerException here, before any structure is opened.
        params.getClass();
        SerialDescriptor descriptor = A4xWebRtcSetLiveResolutionParametersSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, params.value);
        structure.encodeStringElement(descriptor, 1, params.resolution);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = A4xWebRtcSetLiveResolutionParametersSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String value = null;
        String resolution = null;
        boolean decode = true;
        int i = 0;
        while (decode) {
            int decodeElementIndex = structure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements follow; elements may
            // arrive in any order, so the loop runs until then.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    value = structure.decodeStringElement(descriptor, 0);
                    // Bit 0 records that value was read and bit 1 that resolution was read; for
                    // example, both present gives i = 3.
                    i = 1 | i;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    resolution = structure.decodeStringElement(descriptor, 1);
                    i |= 2;
                }
            } else {
                decode = false;
            }
        }
        structure.endStructure(descriptor);
        // Fields never seen stay null here; the mask passed to the constructor tells it which of
        // them were actually read.
        return new A4xWebRtcSetLiveResolutionParameters(i, value, resolution);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        A4xWebRtcSetLiveResolutionParametersSerializer a4xWebRtcSetLiveResolutionParametersSerializer = new A4xWebRtcSetLiveResolutionParametersSerializer();
        INSTANCE = a4xWebRtcSetLiveResolutionParametersSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcSetLiveResolutionParameters", a4xWebRtcSetLiveResolutionParametersSerializer, 2);
        // Both elements are added as not optional, matching the element count of 2 given to the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("resolution", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
