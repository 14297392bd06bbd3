/*
 * Serializable social notification payload whose kind is fixed at 4 unless decoded data gives
 * another value. The public constructor sets every field directly. The other constructor is for
 * the deserializer: bits of seen0 mark which elements were decoded. Missing required elements
 * cause an error, and missing optional ones fall back to 4 or null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SocialAlert extends NotificationPayload {
    public static final SocialAlertCompanion Companion = new SocialAlertCompanion();
    public static final Lazy[] $childSerializers;
    /**
     * 4 from the public constructor; the decoding constructor keeps any decoded value.
     */
    public final int kind;

    public final String title;

    public final String category;

    public final PayloadSource source;

    public final int badgeCount;

    public final String message;

    public final int ttl;

    public final String sound;

    public final SerializedOptions extras;

    public final boolean silent;

    public final long timestamp;

    public final boolean read;
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
    public final PayloadSource getPayloadSource() {
        return this.source;
    }
    public final int getBadgeCount() {
        return this.badgeCount;
    }

    public SocialAlert(String title, String category, PayloadSource payloadSrc, int badge, String message, int ttl, String sound, SerializedOptions extras, boolean silent, long timestamp, boolean read) {
        // Kind takes no parameter here, so every directly built instance has kind 4.
        this.kind = 4;
        this.title = title;
        this.category = category;
        this.source = payloadSrc;
        this.badgeCount = badge;
        this.message = message;
        this.ttl = ttl;
        this.sound = sound;
        this.extras = extras;
        this.silent = silent;
        this.timestamp = timestamp;
        this.read = read;
    }

    static {
        // One slot per serial element, twelve in all; only element 3, the source, gets a lazily
        // created serializer, and PUBLICATION mode lets concurrent first calls race, with one
        // result kept.
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerInitializer(11)), null, null, null, null, null, null, null, null};
    }

    public SocialAlert(int seen0, int kind, String title, String category, PayloadSource payloadSrc, int badge, String message, int ttl, String sound, SerializedOptions extras, boolean silent, long timestamp, boolean read) {
        // Elements 3-7 and 9-11 have no default value and must be present.
        if (3832 != (seen0 & 3832))
            DescriptorUtils.throwMissingFields(seen0, 3832, SocialAlertSerializer.INSTANCE.getDescriptor());
        // Example: seen0 = 3834 (3832 | 0x2) keeps the decoded title and sets kind to 4 and
        // category and extras to null.
        if ((seen0 & 0x1) == 0)
            this.kind = 4;
        else
            this.kind = kind;
        if ((seen0 & 0x2) == 0)
            this.title = null;
        else
            this.title = title;
        if ((seen0 & 0x4) == 0)
            this.category = null;
        else
            this.category = category;
        // Elements 3 to 7 passed the mask check above, so they are assigned with no fallback.
        this.source = payloadSrc;
        this.badgeCount = badge;
        this.message = message;
        this.ttl = ttl;
        this.sound = sound;
        // Bit 8 (0x100) is not in the required mask, so extras may be absent and then become null.
        if ((seen0 & 0x100) == 0)
            this.extras = null;
        else
            this.extras = extras;
        this.silent = silent;
        this.timestamp = timestamp;
        this.read = read;
    }
}
