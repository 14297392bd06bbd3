package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Content of a doorbell call notification (serial name DoorbellCallNotificationContent): who rings,
 * the picture, and the tickets and address to answer the call with. Its serializer is
 * DoorbellCallNotificationContentSerializer, whose element order the fields follow.
 */
public class DoorbellNotificationEvent extends NotificationPayload {
    public static final Companion Companion = new Companion();

    /** One slot per element; only slot 3, the category, has a serializer of its own. */
    public static final Lazy[] lazySerializers = new Lazy[]{null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) () -> PayloadSource.Companion.serializer()),
            null, null, null, null, null, null, null, null, null, null, null, null};

    public final int codec;
    public final String signedImageUrl;
    public final String sound;
    public final PayloadSource category;
    public final int notificationType;
    public final long timeMs;
    public final int intentType;
    public final String visitorName;
    public final String avatar;
    public final String localEndpoint;
    public final String videoTicketUID;
    public final String audioTicketUID;
    public final String addr;
    public final int port;
    public final String deviceName;
    public final int deviceId;

    /** Built from a push message: the codec takes its default, 2. */
    public DoorbellNotificationEvent(String signedImageUrl, String sound, PayloadSource category, int notificationType, long timeMs, int intentType, String visitorName, String avatar, String localEndpoint, String videoTicketUID, String audioTicketUID, String addr, int port, String deviceName, int deviceId) {
        this.codec = 2;
        this.signedImageUrl = signedImageUrl;
        this.sound = sound;
        this.category = category;
        this.notificationType = notificationType;
        this.timeMs = timeMs;
        this.intentType = intentType;
        this.visitorName = visitorName;
        this.avatar = avatar;
        this.localEndpoint = localEndpoint;
        this.videoTicketUID = videoTicketUID;
        this.audioTicketUID = audioTicketUID;
        this.addr = addr;
        this.port = port;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /**
     * Decoding constructor: bit i of seen marks element i as read. Elements 0, 1, 2 and 7 (codec,
     * signedImageUrl, sound, visitorName) are optional; a missing required one throws.
     */
    public DoorbellNotificationEvent(int seen, int codec, String signedImageUrl, String sound, PayloadSource category, int notificationType, long timeMs, int intentType, String visitorName, String avatar, String localEndpoint, String videoTicketUID, String audioTicketUID, String addr, int port, String deviceName, int deviceId) {
        if ((seen & 0xFF78) != 0xFF78) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0xFF78, DoorbellCallNotificationContentSerializer.INSTANCE.getDescriptor());
        }
        this.codec = (seen & 1) == 0 ? 2 : codec;
        this.signedImageUrl = (seen & 2) == 0 ? null : signedImageUrl;
        this.sound = (seen & 4) == 0 ? null : sound;
        this.category = category;
        this.notificationType = notificationType;
        this.timeMs = timeMs;
        this.intentType = intentType;
        this.visitorName = (seen & 0x80) == 0 ? null : visitorName;
        this.avatar = avatar;
        this.localEndpoint = localEndpoint;
        this.videoTicketUID = videoTicketUID;
        this.audioTicketUID = audioTicketUID;
        this.addr = addr;
        this.port = port;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /** The picture's URL (what NotificationFactory downloads). */
    @Override
    public String getTitle() {
        return this.signedImageUrl;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return DoorbellCallNotificationContentSerializer.INSTANCE;
        }
    }
}
