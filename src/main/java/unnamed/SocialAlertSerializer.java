package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SocialAlert, the coupon notification content. Element i is SocialAlert's i-th
 * field; the element names are the push message's keys. Elements 0, 1, 2 and 8 are optional.
 */
public final class SocialAlertSerializer implements GeneratedSerializer {
    public static final SocialAlertSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private static KSerializer sourceSerializer() {
        return (KSerializer) SocialAlert.$childSerializers[3].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{
                IntSerializer.INSTANCE, nullableString, nullableString, sourceSerializer(),
                IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(SerializedOptionsSerializer.INSTANCE), BooleanSerializer.INSTANCE,
                LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SocialAlert alert = (SocialAlert) value;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        if (output.shouldEncodeElementDefault(d, 0) || alert.kind != 4) {
            output.encodeIntElement(d, 0, alert.kind);
        }
        if (output.shouldEncodeElementDefault(d, 1) || alert.title != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, alert.title);
        }
        if (output.shouldEncodeElementDefault(d, 2) || alert.category != null) {
            output.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, alert.category);
        }
        output.encodeSerializableElement(d, 3, sourceSerializer(), alert.source);
        output.encodeIntElement(d, 4, alert.badgeCount);
        output.encodeStringElement(d, 5, alert.message);
        output.encodeIntElement(d, 6, alert.ttl);
        output.encodeStringElement(d, 7, alert.sound);
        if (output.shouldEncodeElementDefault(d, 8) || alert.extras != null) {
            output.encodeNullableSerializableElement(d, 8, SerializedOptionsSerializer.INSTANCE, alert.extras);
        }
        output.encodeBooleanElement(d, 9, alert.silent);
        output.encodeLongElement(d, 10, alert.timestamp);
        output.encodeBooleanElement(d, 11, alert.read);
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int kind = 0;
        String title = null;
        String category = null;
        PayloadSource source = null;
        int badgeCount = 0;
        String message = null;
        int ttl = 0;
        String sound = null;
        SerializedOptions extras = null;
        boolean silent = false;
        long timestamp = 0L;
        boolean read = false;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    kind = input.decodeIntElement(d, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, title);
                    seen |= 2;
                    break;
                case 2:
                    category = (String) input.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, category);
                    seen |= 4;
                    break;
                case 3:
                    source = (PayloadSource) input.decodeSerializableElement(d, 3, sourceSerializer(), source);
                    seen |= 8;
                    break;
                case 4:
                    badgeCount = input.decodeIntElement(d, 4);
                    seen |= 16;
                    break;
                case 5:
                    message = input.decodeStringElement(d, 5);
                    seen |= 32;
                    break;
                case 6:
                    ttl = input.decodeIntElement(d, 6);
                    seen |= 64;
                    break;
                case 7:
                    sound = input.decodeStringElement(d, 7);
                    seen |= 128;
                    break;
                case 8:
                    extras = (SerializedOptions) input.decodeNullableSerializableElement(d, 8, SerializedOptionsSerializer.INSTANCE, extras);
                    seen |= 256;
                    break;
                case 9:
                    silent = input.decodeBooleanElement(d, 9);
                    seen |= 512;
                    break;
                case 10:
                    timestamp = input.decodeLongElement(d, 10);
                    seen |= 1024;
                    break;
                case 11:
                    read = input.decodeBooleanElement(d, 11);
                    seen |= 2048;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new SocialAlert(seen, kind, title, category, source, badgeCount, message, ttl, sound, extras, silent, timestamp, read);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new SocialAlertSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("SocialAlert", INSTANCE, 12);
        desc.addElement("codec", true);
        desc.addElement("signedImageUrl", true);
        desc.addElement("sound", true);
        desc.addElement("category", false);
        desc.addElement("notificationType", false);
        desc.addElement("couponType", false);
        desc.addElement("couponValue", false);
        desc.addElement("couponId", false);
        desc.addElement("limit", true);
        desc.addElement("isTrial", false);
        desc.addElement("expireAt", false);
        desc.addElement("showDialog", false);
        descriptor = desc;
    }
}
