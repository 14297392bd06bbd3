/*
 * Converts CommunityShareFile to and from encoders through a two-element descriptor: fileKey at
 * index 0, required, and streamId at index 1, an optional nullable Int. Decoding collects both
 * values and a seen-mask and passes all three to the CommunityShareFile constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CommunityShareFileSerializer
implements ChildrenSerializer {
    /**
     * Shared instance; created before the static block so the descriptor can reference it.
     */
    public static final CommunityShareFileSerializer INSTANCE = new CommunityShareFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.CommunityShareFile", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("fileKey", false);
        pluginGeneratedSerialDescriptor.addElement("streamId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CommunityShareFile file = (CommunityShareFile) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String string = file.fileKey;
        Integer n = file.streamId;
        // fileKey is always written as a plain string element.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
        // streamId is written when non-null, or as an explicit null when the encoder wants
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || n != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, n);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: String for fileKey, nullable Int for streamId.
        KSerializer kSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean bl = true;
        // Seen-mask: bit 1 for fileKey, bit 2 for streamId.
        int n = 0;
        String fileKey = null;
        Integer streamId = null;
        while (bl) {
            int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; 0 reads fileKey, 1 reads streamId, and any other index throws
            // UnknownFieldException.
            if (n2 != -1) {
                if (n2 != 0) {
                    if (n2 == 1) {
                        // A repeated streamId key overwrites the earlier value.
                        streamId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, streamId);
                        n |= 2;
                        continue;
                    }
                    throw new UnknownFieldException(n2);
                }
                fileKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                n |= 1;
                continue;
            }
            bl = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only fileKey "k" gives n = 1 and streamId null; input without
        // fileKey leaves fileKey null with bit 1 clear.
        return new CommunityShareFile(fileKey, n, streamId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
