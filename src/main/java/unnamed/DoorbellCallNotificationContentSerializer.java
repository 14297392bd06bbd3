/*
 * Converts DoorbellNotificationEvent objects to and from kotlinx.serialization's structured form
 * through a sixteen-element descriptor that is built once in the static block. serialize and
 * deserialize walk the same element indices, 0 to 15, and childSerializers lists one serializer
 * per index in that same order, so the descriptor and all three methods must change together.
 * Element 3 is the only one whose serializer comes from the event class's lazySerializers array.
 * The others use the built-in string, int and long serializers, wrapped as nullable where the
 * field may hold null.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DoorbellCallNotificationContentSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is created in the static block before the descriptor so that the
     * descriptor can be given a reference to it.
     */
    public static final DoorbellCallNotificationContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DoorbellCallNotificationContentSerializer serializer = new DoorbellCallNotificationContentSerializer();
        INSTANCE = serializer;
        // The descriptor receives this serializer and an element count of 16, which must match the
        // number of addElement calls below and the length of the array in childSerializers.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.push.content.DoorbellCallNotificationContent", serializer, 16);
        // The boolean marks an element as optional: codec, signedImageUrl, sound and visitorName
        // may be absent from input, while the other twelve are flagged as required.
        builder.addElement("codec", true);
        builder.addElement("signedImageUrl", true);
        builder.addElement("sound", true);
        builder.addElement("category", false);
        builder.addElement("notificationType", false);
        builder.addElement("timeMs", false);
        builder.addElement("intentType", false);
        builder.addElement("visitorName", true);
        builder.addElement("avatar", false);
        builder.addElement("localEndpoint", false);
        builder.addElement("videoTicketUID", false);
        builder.addElement("audioTicketUID", false);
        builder.addElement("addr", false);
        builder.addElement("port", false);
        builder.addElement("deviceName", false);
        builder.addElement("deviceID", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DoorbellNotificationEvent event = (DoorbellNotificationEvent) value;
        SerialDescriptor descriptor2 = descriptor;

        // Dereferencing the event here makes a null value fail with NullPointerException before
        // any structure is begun.
        event.getClass();
        int codec = event.codec;
        Lazy[] lazySerializers = DoorbellNotificationEvent.lazySerializers;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // codec is only written when defaults are encoded or it differs from its default of 2
        if (output.shouldEncodeElementDefault(descriptor2, 0) || codec != 2) {
            output.encodeIntElement(descriptor2, 0, codec);
        }

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String signedImageUrl = event.signedImageUrl;
        String visitorName = event.visitorName;
        // signedImageUrl and sound are written unconditionally through the nullable wrapper, so a
        // null is still emitted rather than skipped as codec and visitorName can be.
        output.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, signedImageUrl);
        output.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, event.sound);
        PayloadSource category = event.category;
        // The category serializer is resolved lazily from slot 3 of the event's array, the same
        // slot that childSerializers and deserialize read.
        KSerializer categorySerializer = (KSerializer) lazySerializers[3].getValue();
        output.encodeSerializableElement(descriptor2, 3, categorySerializer, category);
        output.encodeIntElement(descriptor2, 4, event.notificationType);
        output.encodeLongElement(descriptor2, 5, event.timeMs);
        output.encodeIntElement(descriptor2, 6, event.intentType);
        // visitorName is skipped only when it is null and the format does not ask for default
        // values; a non-null name is always written.
        if (output.shouldEncodeElementDefault(descriptor2, 7) || visitorName != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, stringSerializer, visitorName);
        }

        output.encodeNullableSerializableElement(descriptor2, 8, stringSerializer, event.avatar);
        // Elements 9 to 15 go through non-nullable encoders, so these fields are written on every
        // call, with no default check.
        output.encodeStringElement(descriptor2, 9, event.localEndpoint);
        output.encodeStringElement(descriptor2, 10, event.videoTicketUID);
        output.encodeStringElement(descriptor2, 11, event.audioTicketUID);
        output.encodeStringElement(descriptor2, 12, event.addr);
        output.encodeIntElement(descriptor2, 13, event.port);
        output.encodeStringElement(descriptor2, 14, event.deviceName);
        output.encodeIntElement(descriptor2, 15, event.deviceId);
        // Closes the composite opened by beginStructure; all element writes must happen between
        // the two calls.
        output.endStructure(descriptor2);
    }

    /**
     * Returns one serializer per descriptor index, in index order. The nullable wrappers sit at 1,
     * 2, 7 and 8, matching the fields that serialize writes as nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = DoorbellNotificationEvent.lazySerializers;

        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer firstIntSlot = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer categorySerializer = (KSerializer) lazySerializers[3].getValue();
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[]{
                firstIntSlot,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                categorySerializer,
                intSerializer,
                longSerializer,
                intSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                intSerializer,
                stringSerializer,
                intSerializer
        };
        return serializers;
    }

    /**
     * Reads elements in whatever order the decoder reports them and records each one in a bit
     * mask. After the structure is closed, it hands both the values and the mask to the event's
     * mask-taking constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Lazy[] lazySerializers = DoorbellNotificationEvent.lazySerializers;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Each local starts at null or zero and keeps that value if its element never arrives; the
        // seen mask is what tells the constructor which values were actually read.
        String visitorName = null;
        String avatar = null;
        String localEndpoint = null;
        String videoTicketUID = null;
        PayloadSource category = null;
        String audioTicketUID = null;
        String sound = null;
        String addr = null;
        String signedImageUrl = null;
        String deviceName = null;
        int port = 0;
        int deviceId = 0;
        // Bit i of seen is set when element i is decoded. For example, reading timeMs (index 5)
        // sets 1 << 5 = 32, and reading every element gives 0xFFFF.
        int seen = 0;
        int codec = 0;
        int notificationType = 0;
        int intentType = 0;
        long timeMs = 0L;
        int decoding = 1;

        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    codec = input.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded against what was already read.
                    signedImageUrl = (String) input.decodeNullableSerializableElement(
                            descriptor2, 1, StringSerializer.INSTANCE, signedImageUrl);
                    seen |= 2;
                    break;
                case 2:
                    sound = (String) input.decodeNullableSerializableElement(
                            descriptor2, 2, StringSerializer.INSTANCE, sound);
                    seen |= 4;
                    break;
                case 3:
                    KSerializer categorySerializer = (KSerializer) lazySerializers[3].getValue();
                    category = (PayloadSource) input.decodeSerializableElement(
                            descriptor2, 3, categorySerializer, category);
                    seen |= 8;
                    break;
                case 4:
                    notificationType = input.decodeIntElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    timeMs = input.decodeLongElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    intentType = input.decodeIntElement(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    visitorName = (String) input.decodeNullableSerializableElement(
                            descriptor2, 7, StringSerializer.INSTANCE, visitorName);
                    seen |= 128;
                    break;
                case 8:
                    avatar = (String) input.decodeNullableSerializableElement(
                            descriptor2, 8, StringSerializer.INSTANCE, avatar);
                    seen |= 256;
                    break;
                case 9:
                    localEndpoint = input.decodeStringElement(descriptor2, 9);
                    seen |= 512;
                    break;
                case 10:
                    videoTicketUID = input.decodeStringElement(descriptor2, 10);
                    seen |= 1024;
                    break;
                case 11:
                    audioTicketUID = input.decodeStringElement(descriptor2, 11);
                    seen |= 2048;
                    break;
                case 12:
                    addr = input.decodeStringElement(descriptor2, 12);
                    seen |= 4096;
                    break;
                case 13:
                    port = input.decodeIntElement(descriptor2, 13);
                    seen |= 8192;
                    break;
                case 14:
                    deviceName = input.decodeStringElement(descriptor2, 14);
                    seen |= 16384;
                    break;
                case 15:
                    deviceId = input.decodeIntElement(descriptor2, 15);
                    seen |= 32768;
                    break;
                // Any index outside 0 to 15 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the event is built, so a failure reported by endStructure
        // prevents construction.
        input.endStructure(descriptor2);
        DoorbellNotificationEvent event = new DoorbellNotificationEvent(seen,
                codec, signedImageUrl, sound, category,
                notificationType, timeMs, intentType,
                visitorName, avatar, localEndpoint, videoTicketUID,
                audioTicketUID, addr, port, deviceName, deviceId
        );
        return event;
    }

    /**
     * Returns the descriptor shared by every use of INSTANCE.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
