/*
 * kotlinx.serialization serializer for BlePacket, a type with no serialized properties. The
 * descriptor declares zero elements and childSerializers returns an empty array. serialize writes
 * an empty structure, and deserialize accepts only a structure that ends immediately, returning a
 * new BlePacket.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlePacketSerializer implements ChildrenSerializer {

    public static final BlePacketSerializer INSTANCE = new BlePacketSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    /**
     * The element count of 0 must stay in step with the empty array from childSerializers; a
     * property added to one has to be added to the other.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.packet.BlePacket", INSTANCE, 0);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object object) {
        ((BlePacket) object).getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        BlePacketCompanion companion = BlePacket.Companion;
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        var desc = descriptor;
        var input = decoder.beginStructure(desc);
        // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends. Any other index is
        // a field this empty descriptor does not declare, so UnknownFieldException is thrown.
        int index = input.decodeElementIndex(desc);
        if (index == -1) {
            input.endStructure(desc);
            return new BlePacket();
        } else {
            throw new UnknownFieldException(index);
        }
    }
}
