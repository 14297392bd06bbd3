package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class MergeFacebookAccountResponseSerializer
implements GeneratedSerializer
{
    private static final SerialDescriptor descriptor;
    public static final MergeFacebookAccountResponseSerializer INSTANCE;
    
    static {
        final MergeFacebookAccountResponseSerializer instance = new MergeFacebookAccountResponseSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.MergeFacebookAccountResponse", (INSTANCE = instance), 9);
        pluginGeneratedSerialDesc.addElement("userId", false);
        pluginGeneratedSerialDesc.addElement("username", false);
        pluginGeneratedSerialDesc.addElement("localEndpoint", false);
        pluginGeneratedSerialDesc.addElement("region", false);
        pluginGeneratedSerialDesc.addElement("iconBucket", true);
        pluginGeneratedSerialDesc.addElement("icon", true);
        pluginGeneratedSerialDesc.addElement("nickName", true);
        pluginGeneratedSerialDesc.addElement("token", false);
        pluginGeneratedSerialDesc.addElement("refreshToken", false);
        descriptor = pluginGeneratedSerialDesc;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final MergeFacebookAccountResponse mergeFacebookAccountResponse = (MergeFacebookAccountResponse)o;
        mergeFacebookAccountResponse.getClass();
        final SerialDescriptor descriptor = MergeFacebookAccountResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final long userId = mergeFacebookAccountResponse.userId;
        final String nickName = mergeFacebookAccountResponse.nickName;
        final String icon = mergeFacebookAccountResponse.icon;
        final String iconBucket = mergeFacebookAccountResponse.iconBucket;
        beginStructure.encodeLongElement(descriptor, 0, userId);
        beginStructure.encodeStringElement(descriptor, 1, mergeFacebookAccountResponse.username);
        beginStructure.encodeStringElement(descriptor, 2, mergeFacebookAccountResponse.localEndpoint);
        beginStructure.encodeStringElement(descriptor, 3, mergeFacebookAccountResponse.region);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || iconBucket != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, iconBucket);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || icon != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || nickName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, nickName);
        }
        beginStructure.encodeStringElement(descriptor, 7, mergeFacebookAccountResponse.token);
        beginStructure.encodeStringElement(descriptor, 8, mergeFacebookAccountResponse.refreshToken);
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MergeFacebookAccountResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // one bit per element that was present in the input
        int seenMask = 0;
        long userId = 0L;
        String username = null;
        String localEndpoint = null;
        String region = null;
        String iconBucket = null;
        String icon = null;
        String nickName = null;
        String token = null;
        String refreshToken = null;
        int reading = 1;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case 8: {
                    refreshToken = beginStructure.decodeStringElement(descriptor, 8);
                    seenMask |= 0x100;
                    continue;
                }
                case 7: {
                    token = beginStructure.decodeStringElement(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                }
                case 6: {
                    nickName = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, nickName);
                    seenMask |= 0x40;
                    continue;
                }
                case 5: {
                    icon = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
                    seenMask |= 0x20;
                    continue;
                }
                case 4: {
                    iconBucket = (String)beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, iconBucket);
                    seenMask |= 0x10;
                    continue;
                }
                case 3: {
                    region = beginStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 0x8;
                    continue;
                }
                case 2: {
                    localEndpoint = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 0x4;
                    continue;
                }
                case 1: {
                    username = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 0x2;
                    continue;
                }
                case 0: {
                    userId = beginStructure.decodeLongElement(descriptor, 0);
                    seenMask |= 0x1;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new MergeFacebookAccountResponse(seenMask, userId, username, localEndpoint, region, iconBucket, icon, nickName, token, refreshToken);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return MergeFacebookAccountResponseSerializer.descriptor;
    }
}
