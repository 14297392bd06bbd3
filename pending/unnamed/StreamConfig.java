/*
 * Holds a notification payload's stream settings for kotlinx.serialization: a policy, a limit, a
 * timeout and three strings. The direct constructor fixes limit at 10 and name at null. The
 * bitmask constructor fills fields from a presence mask and gives absent optional fields defaults.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

@Serializable
public final class StreamConfig extends NotificationPayload {
    public static final StreamConfigCompanion Companion = new StreamConfigCompanion();
    public final StreamPolicy policy;
    public final int limit;
    public final int timeoutMs;
    public final String name;
    public final String label;
    public final String token;
    /**
     * Slot 3 matches the policy field in serial order, which bit 8 marks in the mask; only that
     * slot has a lazy child serializer.
     */
    public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(27)), null, null};

    /**
     * limit is fixed at 10 and name at null. policy must be non-null.
     */
    public StreamConfig(String label, StreamPolicy policy, int timeoutMs, String token) {
        // A null policy throws NullPointerException here, before any field is set.
        policy.getClass();
        this.limit = 10;
        this.name = null;
        this.label = label;
        this.policy = policy;
        this.timeoutMs = timeoutMs;
        this.token = token;
    }

    public StreamConfig(int i, int limit, String name, String label, StreamPolicy policy, int timeoutMs, String token) {
        // 56 = 8+16+32, so policy, timeoutMs and token are required. limit, name and label are
        // optional.
        if (56 != (i & 56)) {
            PluginExceptionsKt.throwMissingFieldException(i, 56, StreamConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            // An absent limit gets the same 10 as the other constructor.
            this.limit = 10;
        } else {
            this.limit = limit;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // For example, a mask of 60 (4+8+16+32) keeps label, sets limit to 10 and leaves name
        // null.
        if ((i & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        this.policy = policy;
        this.timeoutMs = timeoutMs;
        this.token = token;
    }
    public final StreamPolicy getPolicy() {
        return this.policy;
    }
    public final int getLimit() {
        return this.limit;
    }
    public final int getTimeoutMs() {
        return this.timeoutMs;
    }
    public final String getName() {
        return this.name;
    }
}
