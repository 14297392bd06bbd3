/*
 * A serializable notification pairing a NotificationKey type with a String data payload. One
 * constructor serves decoding and checks a presence mask; the other creates instances directly.
 * equals, hashCode and toString all use type and data.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IoTNotification {
    public static final ShareLinkRequestSerializerProvider Companion = new ShareLinkRequestSerializerProvider();
    /**
     * One entry per property. The first holds a serializer built lazily from
     * LazySerializerProvider(8) in PUBLICATION mode, and the second is null.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider(8)), null};

    public final String data;

    public final NotificationKey type;

    /**
     * seen carries one bit per decoded property. A value of 1 or 2 gives (seen & 3) != 3, so the
     * missing-field exception is thrown.
     */
    public IoTNotification(int seen, NotificationKey type, String data) {
        // Both fields are required when decoding
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, IoTNotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IoTNotification)) {
            return false;
        }
        IoTNotification that = (IoTNotification) object;
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.type.hashCode() * 31;
        return this.data.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "IoTNotification(type=" + this.type + ", data=" + this.data + ")";
    }

    /**
     * getClass() rejects a null type with NullPointerException; data is not checked here.
     */
    public IoTNotification(NotificationKey type, String data) {
        type.getClass();
        this.type = type;
        this.data = data;
    }
}
