/*
 * Encodes and decodes DeviceListResp as a two-element structure, event then deviceList, described
 * by a static descriptor built once when the class loads. deserialize gathers elements into locals
 * plus a presence mask and passes them to DeviceListResp's mask constructor. serialize writes the
 * fields back in the same order, reusing DeviceListResp.childSerializers for the list.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceListRespSerializer implements GeneratedSerializer {
    public DeviceListRespSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = DeviceListResp.childSerializers;
        // The order must match the descriptor's elements: the String serializer for event at 0 and
        // the lazily created list serializer at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DeviceListRespSerializer.descriptor;
        final CompositeDecoder d = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = DeviceListResp.childSerializers;
        boolean decodingFailed = true;
        int bitMask0 = 0;
        String event = null;
        List deviceList = null;
        int index;
        // Loops until decodeElementIndex returns -1, so elements may arrive in either order. Each
        // decoded element sets its presence bit: 1 for event and 2 for deviceList.
        while (decodingFailed) {
            index = d.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decodingFailed = false;
                    break;
                case 0:
                    event = d.decodeStringElement(descriptor, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    // The list decoded so far is passed as the previous value, so a repeated
                    // deviceList key is decoded with the earlier value available to its
                    // serializer.
                    deviceList = (List)d.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), deviceList);
                    bitMask0 |= 2;
                    break;
                default:
                    // An index other than 0 or 1 throws UnknownFieldException, and endStructure is
                    // then skipped.
                    throw new UnknownFieldException(index);
            }
        }
        d.endStructure(descriptor);
        // An absent element leaves its local null and its bit clear. For example, input holding
        // only deviceList produces mask 2, and the constructor receives that mask unchanged.
        return new DeviceListResp(bitMask0, event, deviceList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeviceListRespSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final DeviceListResp resp = (DeviceListResp)value;
        final String event = resp.event;
        final SerialDescriptor descriptor = DeviceListRespSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = DeviceListResp.childSerializers;
        // "event" is only written when it differs from its default, unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(event, "deviceList")) {
            output.encodeStringElement(descriptor, 0, event);
        }

        // deviceList has no default check and is written every time.
        output.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), resp.deviceList);
        output.endStructure(descriptor);
    }

    public static final DeviceListRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer. event is added as optional (true) and deviceList as required (false).
        final DeviceListRespSerializer serializer = new DeviceListRespSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.resp.DeviceListResp", serializer, 2);
        generated.addElement("event", true);
        generated.addElement("deviceList", false);
        descriptor = generated;
    }
}
