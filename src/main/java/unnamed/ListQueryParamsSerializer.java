package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for ListQueryParams, which has the shape of NVProtocolCmd (primaryId, secondaryId,
 * count, extraId, items stand for Q, A, V, C, P): it uses NVProtocolCmdSerializer's descriptor, as
 * ListQueryParams' own deserializing constructor does, and converts between the two classes.
 */
public final class ListQueryParamsSerializer implements KSerializer<ListQueryParams> {
    public static final ListQueryParamsSerializer INSTANCE = new ListQueryParamsSerializer();

    private ListQueryParamsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return NVProtocolCmdSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, ListQueryParams value) {
        NVProtocolCmd cmd = new NVProtocolCmd(31, value.primaryId, value.secondaryId, value.count, value.extraId, value.items);
        NVProtocolCmdSerializer.INSTANCE.serialize(encoder, cmd);
    }

    @Override
    public ListQueryParams deserialize(Decoder decoder) {
        NVProtocolCmd cmd = (NVProtocolCmd) NVProtocolCmdSerializer.INSTANCE.deserialize(decoder);
        return new ListQueryParams(31, cmd.Q, cmd.A, cmd.V, cmd.C, cmd.P);
    }
}
