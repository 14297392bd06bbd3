/*
 * Serializes MediaPlayerSourceChangePermissions as three optional elements: a nullable firstPlayer
 * string and two booleans. On encode, each element is left out when it holds its default, null or
 * false, unless the format asks for defaults. Decoding starts from those same defaults and records
 * which elements appeared in a three-bit mask, which it passes to the constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MediaPlayerSourceChangePermissionsSerializer implements ChildrenSerializer {

    public static final MediaPlayerSourceChangePermissionsSerializer INSTANCE = new MediaPlayerSourceChangePermissionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.player.source.MediaPlayerSourceChangePermissions",
                INSTANCE, 3);
        // All three elements are optional, so an empty object decodes to null, false and false.
        serialDesc.addElement("firstPlayer", true);
        serialDesc.addElement("userNameMatched", true);
        serialDesc.addElement("supportMotorControl", true);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MediaPlayerSourceChangePermissions self = (MediaPlayerSourceChangePermissions) value;
        self.getClass();
        // The field values are read before beginStructure and then used for both the default
        // checks and the writes.
        boolean supportMotorControl = self.supportMotorControl;
        boolean userNameMatched = self.userNameMatched;
        String firstPlayer = self.firstPlayer;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || firstPlayer != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstPlayer);
        }
        // false counts as the default and is skipped, while true is always written. Under Json
        // defaults, firstPlayer null, userNameMatched false and supportMotorControl true encode
        // only supportMotorControl.
        if (output.shouldEncodeElementDefault(desc, 1) || userNameMatched) {
            output.encodeBooleanElement(desc, 1, userNameMatched);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || supportMotorControl) {
            output.encodeBooleanElement(desc, 2, supportMotorControl);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: a nullable string, then two booleans.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String firstPlayer = null;
        boolean loop = true;

        // The booleans start false, so absent elements decode to the same value encoding treats as
        // the default.
        boolean userNameMatched = false;
        int i = 0;
        boolean supportMotorControl = false;
        while (loop) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                firstPlayer = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstPlayer);
                i |= 1;
            } else if (index == 1) {
                userNameMatched = input.decodeBooleanElement(desc, 1);
                // Presence bits are 1 firstPlayer, 2 userNameMatched and 4 supportMotorControl.
                // Input holding only userNameMatched gives i = 2.
                i |= 2;
            } else if (index == 2) {
                supportMotorControl = input.decodeBooleanElement(desc, 2);
                i |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor takes the mask as its second argument, between firstPlayer and the
        // booleans.
        return new MediaPlayerSourceChangePermissions(firstPlayer, i, userNameMatched, supportMotorControl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
