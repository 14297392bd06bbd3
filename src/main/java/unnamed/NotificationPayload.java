package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * The content of a push notification. Each kind of notification is a subclass; the notification
 * built from it shows its picture. Contents are (de)serialized polymorphically by their subclass.
 */
public abstract class NotificationPayload {
    public static final Companion Companion = new Companion();

    protected NotificationPayload() {
    }

    /** The URL of the push's picture (NotificationFactory.downloadBitmap), null when it has none. */
    public abstract String getTitle();

    public static final class Companion {
        public KSerializer serializer() {
            return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(NotificationPayload.class));
        }
    }
}
