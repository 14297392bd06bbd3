/*
 * Serializer for a request with one required string element, name. serialize writes it at index 0.
 * deserialize loops over the elements the decoder reports, stores name and sets a presence flag,
 * then passes the flag and the value to the request's constructor. childSerializers gives
 * StringSerializer for that single element.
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

public final class UpdateDeviceProfilesRequestSerializer implements ChildrenSerializer {
    public static final UpdateDeviceProfilesRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateDeviceProfilesRequestSerializer updateDeviceProfilesRequestSerializer = new UpdateDeviceProfilesRequestSerializer();
        INSTANCE = updateDeviceProfilesRequestSerializer;
        // 1 is the element count; name gets index 0 and false marks it as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.UpdateDeviceProfilesRequest", updateDeviceProfilesRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateDeviceProfilesRequest request = (UpdateDeviceProfilesRequest) obj;
        // A null request throws NullPointerException before anything is written.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        c.encodeStringElement(serialDescriptor, 0, request.name);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int j = c.decodeElementIndex(serialDescriptor);
            // -1 (DECODE_DONE) ends the loop, and any index other than 0 raises
            // UnknownFieldException.
            if (j == -1) {
                reading = false;
            } else if (j != 0) {
                throw new UnknownFieldException(j);
            } else {
                str = c.decodeStringElement(serialDescriptor, 0);
                // Mask 1 means name was present; if name never arrives, str stays null and mask 0
                // reaches the constructor.
                i = 1;
            }
        }
        c.endStructure(serialDescriptor);
        return new UpdateDeviceProfilesRequest(i, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
