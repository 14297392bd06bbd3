/*
 * Converts GetDeviceLocationResponse to and from kotlinx formats with one shared INSTANCE. Both
 * elements, locationAreaId and label, are optional nullable strings, so serialize may write
 * neither and deserialize accepts input with any subset of them. deserialize builds the response
 * with its no-argument constructor and then assigns each field from the presence mask.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class GetDeviceLocationResponseSerializer implements ChildrenSerializer {

    public static final GetDeviceLocationResponseSerializer INSTANCE = new GetDeviceLocationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element index 0 is locationAreaId and 1 is label; the decode loop and childSerializers
        // rely on this order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.GetDeviceLocationResponse", INSTANCE, 2);
        generated.addElement("locationAreaId", true);
        generated.addElement("label", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The fields are read straight from the cast object, so a null value fails here with
        // NullPointerException.
        final String label = ((GetDeviceLocationResponse) o).label;
        final String locationAreaId = ((GetDeviceLocationResponse) o).locationAreaId;
        final SerialDescriptor descriptor = GetDeviceLocationResponseSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each string is written only when non-null or when the format encodes defaults; if the
        // format does not encode defaults, a response with both fields null produces an empty
        // structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || locationAreaId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) StringSerializer.INSTANCE, (Object) locationAreaId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || label != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, (Object) label);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = GetDeviceLocationResponseSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int n = 0;
        String s = null;
        // n2 acts as the loop flag: 1 keeps reading, and 0 stops after the -1 end marker.
        int n2 = 1;
        String s2 = null;
        while (n2 != 0) {
            final int j = input.decodeElementIndex(descriptor);
            // -1 ends the loop, 0 reads locationAreaId, 1 reads label, and any other index throws
            // UnknownFieldException.
            if (j == -1) {
                n2 = 0;
            } else if (j != 0) {
                if (j != 1) {
                    throw new UnknownFieldException(j);
                }
                s2 = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, (Object) s2);
                n |= 0x2;
            } else {
                s = (String) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) StringSerializer.INSTANCE, (Object) s);
                n |= 0x1;
            }
        }
        input.endStructure(descriptor);
        final GetDeviceLocationResponse getDeviceLocationResponse = new GetDeviceLocationResponse();
        // A field not seen in the input is set to null explicitly, whatever the no-argument
        // constructor left there; {"label":"Home"} yields mask 0x2, locationAreaId null and label
        // "Home".
        if ((n & 0x1) == 0x0) {
            getDeviceLocationResponse.locationAreaId = null;
        } else {
            getDeviceLocationResponse.locationAreaId = s;
        }
        if ((n & 0x2) == 0x0) {
            getDeviceLocationResponse.label = null;
        } else {
            getDeviceLocationResponse.label = s2;
        }
        return getDeviceLocationResponse;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GetDeviceLocationResponseSerializer.descriptor;
    }

}
