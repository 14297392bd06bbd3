/*
 * kotlinx.serialization serializer for a device status response made of an event name and a device
 * attribute node held as a JsonObject. event is optional with the default "deviceStatus".
 * deviceNode is required and goes through AttributeSnapshotSerializer in both directions.
 * deserialize reads elements in any order and passes a presence mask with the values to the
 * response constructor.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatusRespSerializer implements ChildrenSerializer {
    public static final DeviceStatusRespSerializer INSTANCE = new DeviceStatusRespSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, AttributeSnapshotSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        JsonObject deviceNode = null;
        String event = null;
        // bit mask of the elements that were present in the input
        int seenMask = 0;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                event = input.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                // The decoded node is cast to JsonObject, so AttributeSnapshotSerializer must
                // produce one.
                deviceNode = (JsonObject) input.decodeSerializableElement(desc, 1, AttributeSnapshotSerializer.INSTANCE, deviceNode);
                seenMask |= 2;
            }
        }

        input.endStructure(desc);
        // Example: input with only deviceNode gives mask 2 and passes a null event.
        return new DeviceStatusResp(seenMask, event, deviceNode);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceStatusResp response = (DeviceStatusResp) value;
        String event = response.event;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // event is skipped when it equals the default "deviceStatus", unless the format requests
        // defaults; any other value, such as "offline", is written.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(event, "deviceStatus")) {
            output.encodeStringElement(desc, 0, event);
        }

        // deviceNode has no default, so it is always written.
        output.encodeSerializableElement(desc, 1, AttributeSnapshotSerializer.INSTANCE, response.deviceNode);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.resp.DeviceStatusResp", INSTANCE, 2);
        // event is optional (true) and deviceNode is required (false).
        generated.addElement("event", true);
        generated.addElement("deviceNode", false);
        descriptor = generated;
    }
}
