/*
 * Converts MomentsTagLevelInfo to and from a structured format. The descriptor has four elements:
 * level1, level2 and tag are required strings, and tagLocalizedName is an optional nullable
 * string. serialize writes the elements in index order. deserialize accepts them in any order,
 * recording each one it reads as a bit in status before handing everything to the constructor.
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

public final class MomentsTagLevelInfoSerializer implements ChildrenSerializer {
    public static final MomentsTagLevelInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MomentsTagLevelInfoSerializer ser = new MomentsTagLevelInfoSerializer();
        INSTANCE = ser;
        // The 4 is the element count. The boolean on each addElement marks the element as
        // optional, and only index 3 is optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.MomentsTagLevelInfo", ser, 4);
        desc.addElement("level1", false);
        desc.addElement("level2", false);
        desc.addElement("tag", false);
        desc.addElement("tagLocalizedName", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MomentsTagLevelInfo obj = (MomentsTagLevelInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, obj.level1);
        output.encodeStringElement(desc, 1, obj.level2);
        output.encodeStringElement(desc, 2, obj.tag);
        // A null tagLocalizedName is omitted unless the format asks for defaults to be encoded. A
        // non-null value is always written.
        if (output.shouldEncodeElementDefault(desc, 3) || obj.tagLocalizedName != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj.tagLocalizedName);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer str = StringSerializer.INSTANCE;
        // The order here must match the element indices 0 to 3. Only the last entry accepts null.
        return new KSerializer[]{str, str, str, BuiltinSerializersKt.getNullable(str)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean run = true;
        int status = 0;
        String level1 = null;
        String level2 = null;
        String tag = null;
        String tagLocalizedName = null;
        while (true) {
            if (run) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    run = false;
                } else if (index == 0) {
                    level1 = input.decodeStringElement(desc, 0);
                    status |= 1;
                } else if (index == 1) {
                    level2 = input.decodeStringElement(desc, 1);
                    status |= 2;
                } else if (index == 2) {
                    tag = input.decodeStringElement(desc, 2);
                    status |= 4;
                } else if (index == 3) {
                    // Passes the value read so far as the previous value, so a repeated key gives
                    // the decoder the earlier result.
                    tagLocalizedName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tagLocalizedName);
                    status |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                input.endStructure(desc);
                return new MomentsTagLevelInfo(status, level1, level2, tag, tagLocalizedName);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
