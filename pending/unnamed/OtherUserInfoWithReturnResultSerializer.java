package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * data is optional and may be null. result is required and is always written.
 */
public final class OtherUserInfoWithReturnResultSerializer implements GeneratedSerializer {
    public static final OtherUserInfoWithReturnResultSerializer INSTANCE = new OtherUserInfoWithReturnResultSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder2 encoder, Object value) {
        OtherUserInfoWithReturnResult info = (OtherUserInfoWithReturnResult)value;
        SerialDescriptor serialDesc = getDescriptor();
        GroupEncoder output = encoder.beginGroup(serialDesc);
        // A null data is skipped unless the format writes defaults.
        if (output.shouldWriteDefaults(serialDesc) || info.data != null) {
            output.writeNullableField(serialDesc, 0, CommunityOtherAccountInfoSerializer.INSTANCE, info.data);
        }

        output.writeValueField(serialDesc, 1, UserResultSerializer.INSTANCE, info.result);
        output.endGroup(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CommunityOtherAccountInfoSerializer.INSTANCE), UserResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = this.getDescriptor();
        GroupDecoder input = decoder.beginGroup(serialDesc);
        CommunityOtherAccountInfo data = null;
        // result is decoded as a BindingError through UserResultSerializer.
        BindingError result = null;
        boolean reading = true;
        // Bit 1 marks data and bit 2 marks result. The constructor receives this mask to check
        // which fields arrived.
        int seen = 0;

        while(reading) {
            // -1 ends the group. Any index other than 0 or 1 stops decoding.
            int index = input.nextFieldIndex(serialDesc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (CommunityOtherAccountInfo)input.readNullableField(serialDesc, 0, CommunityOtherAccountInfoSerializer.INSTANCE, data);
                    seen |= 1;
                    break;
                case 1:
                    result = (BindingError)input.readValueField(serialDesc, 1, UserResultSerializer.INSTANCE, result);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endGroup(serialDesc);
        return new OtherUserInfoWithReturnResult(seen, data, result);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.users.info.OtherUserInfoWithReturnResult", INSTANCE, 2);
        builder.addElement("data", true);
        builder.addElement("result", false);
        descriptor = builder;
    }
}
