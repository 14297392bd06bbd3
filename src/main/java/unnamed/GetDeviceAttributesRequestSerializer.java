/*
 * Converts GetDeviceAttributesRequest to and from any kotlinx.serialization format through a fixed
 * descriptor with eight elements. The elements are requestId, language, app, serialNumber, the
 * three return* flags and list, in that index order. The first three are optional and nullable,
 * and the others are required. serialize writes the elements in index order and skips an optional
 * one when it is null and the format does not ask for defaults. deserialize reads elements in
 * whatever order the input gives them and records each element it sees as a bit in a mask. It then
 * passes the mask and the values to the request's constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GetDeviceAttributesRequestSerializer implements ChildrenSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built and given a reference to it.
     */
    public static final GetDeviceAttributesRequestSerializer INSTANCE = new GetDeviceAttributesRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = GetDeviceAttributesRequest.lazySerializers;
        return new KSerializer[]{Java8Compat.getNullable(StringSerializer.INSTANCE), Java8Compat.getNullable(StringSerializer.INSTANCE), Java8Compat.getNullable(AppInfoSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[7].getValue()};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xGetDeviceAttributesRequest", INSTANCE, 8);
        // The boolean marks the element optional. Only indices 0 to 2 are optional.
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("app", true);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("returnFixedAttributes", false);
        pluginGeneratedSerialDescriptor.addElement("returnModifiableAttributes", false);
        pluginGeneratedSerialDescriptor.addElement("returnRealTimeAttributes", false);
        pluginGeneratedSerialDescriptor.addElement("list", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean shouldEncodeElementDefault;
        boolean shouldEncodeElementDefault2;
        boolean shouldEncodeElementDefault3;
        GetDeviceAttributesRequest value = (GetDeviceAttributesRequest) obj;
        // A null value throws here, before the structure is opened.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = GetDeviceAttributesRequest.lazySerializers;
        // Optional elements are written only when non-null or when defaults must be encoded
        shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Example: with requestId null and a format that does not encode defaults, element 0 is
        // left out of the output entirely.
        if (shouldEncodeElementDefault || value.requestId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.requestId);
        }
        shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
        if (shouldEncodeElementDefault2 || value.language != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.language);
        }
        shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        if (shouldEncodeElementDefault3 || value.app != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, value.app);
        }
        // Indices 3 to 7 are always written, so serialNumber and list are encoded with
        // non-nullable serializers.
        beginStructure.encodeStringElement(serialDescriptor, 3, value.serialNumber);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, value.returnFixedAttributes);
        beginStructure.encodeBooleanElement(serialDescriptor, 5, value.returnModifiableAttributes);
        beginStructure.encodeBooleanElement(serialDescriptor, 6, value.returnRealTimeAttributes);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), value.list);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = GetDeviceAttributesRequest.lazySerializers;
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        List list = null;
        // Bit mask of the elements that were present in the input
        int seenMask = 0;
        boolean returnFixed = false;
        boolean returnModifiable = false;
        boolean returnRealTime = false;
        boolean running = true;
        // Runs until the decoder returns -1, which is CompositeDecoder.DECODE_DONE. Elements can
        // arrive in any order.
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The previous value is passed back to the decoder, so a repeated key is
                    // decoded again with the earlier result available.
                    requestId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, requestId);
                    // Bit i stands for element i. Example: input with only serialNumber and list
                    // gives 8 | 128 = 136.
                    seenMask |= 1;
                    break;
                case 1:
                    language = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
                    seenMask |= 2;
                    break;
                case 2:
                    app = (A4xRequestAppInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, app);
                    seenMask |= 4;
                    break;
                case 3:
                    serialNumber = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    returnFixed = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    returnModifiable = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    returnRealTime = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), list);
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Absent booleans stay false and absent objects stay null. The mask is passed along with
        // the values.
        return new GetDeviceAttributesRequest(seenMask, requestId, language, app, serialNumber, returnFixed, returnModifiable, returnRealTime, list);
    }
}
