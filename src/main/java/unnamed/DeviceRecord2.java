/*
 * Serializable notification payload with sixteen data fields plus a schema version. The serializer
 * constructor checks a bit mask of the fields that were read and fills defaults for the optional
 * ones. The direct constructor always sets schemaVersion to 1. A static array holds lazily created
 * serializers for the status and items fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceRecord2 extends NotificationPayload {
    public static final DeviceRecord2Companion Companion = new DeviceRecord2Companion();
    public static final Lazy[] serializers;

    public final int schemaVersion;
    public final String title;
    public final String subtitle;
    public final PayloadSource status;
    public final int level;
    public final long timestamp;
    public final String code;
    public final String message;
    public final String source;
    public final int priority;
    public final String label;
    public final String extra;
    public final String note;
    public final String detail;
    public final boolean enabled;
    public final boolean hidden;
    public final List items;

    static {
        // Only slots 3 and 16 are filled, matching the positions of status and items; the other
        // slots stay null. PUBLICATION mode may run an initializer more than once under
        // contention, but every caller sees the first published value.
        Lazy[] lazySerializers = new Lazy[17];
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers[3] = LazyKt.lazy(mode, new SerializerInitializer(11));
        lazySerializers[16] = LazyKt.lazy(mode, new SerializerInitializer(12));
        serializers = lazySerializers;
    }

    // Constructor used by the generated serializer; the bits of "seen" mark which fields were read.
    public DeviceRecord2(int seen, int schemaVersion, String title, String subtitle, PayloadSource status, int level, long timestamp, String code, String message, String source, int priority, String label, String extra, String note, String detail, boolean enabled, boolean hidden, List items) {
        // 0x1c7f8 (116728) has bits 3 to 10 and 14 to 16 set, so status through label, plus
        // enabled, hidden and items, are required, and a missing one throws with the full seen
        // mask. For example, seen = 0x1c7f8 alone leaves schemaVersion at 1 and title, subtitle,
        // extra, note and detail null.
        if (116728 != (seen & 0x1c7f8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 116728, DeviceRecord2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent schemaVersion defaults to 1, the same value the direct constructor uses.
        this.schemaVersion = (seen & 1) == 0 ? 1 : schemaVersion;
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.status = status;
        this.level = level;
        this.timestamp = timestamp;
        this.code = code;
        this.message = message;
        this.source = source;
        this.priority = priority;
        this.label = label;
        if ((seen & 0x800) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
        if ((seen & 0x1000) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 0x2000) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        this.enabled = enabled;
        this.hidden = hidden;
        this.items = items;
    }
    public final PayloadSource getStatus() {
        return this.status;
    }
    public final int getSchemaVersion() {
        return this.schemaVersion;
    }
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    /**
     * Direct constructor that takes every field except schemaVersion and stores each argument as
     * given.
     */
    public DeviceRecord2(String title, String subtitle, PayloadSource status, int level, long timestamp, String code, String message, String source, int priority, String label, String extra, String note, String detail, boolean enabled, boolean hidden, List items) {
        super();
        this.schemaVersion = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.level = level;
        this.timestamp = timestamp;
        this.code = code;
        this.message = message;
        this.source = source;
        this.priority = priority;
        this.label = label;
        this.extra = extra;
        this.note = note;
        this.detail = detail;
        this.enabled = enabled;
        this.hidden = hidden;
        this.items = items;
    }
}
