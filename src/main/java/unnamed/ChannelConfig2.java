/*
 * Serializable channel settings with an optional label and a required type, channel and enabled
 * flag. equals and hashCode cover all four fields, and toString prints the object as JSON using
 * the companion's serializer. The constructor that takes a bitmask of present fields rejects input
 * that lacks any required field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChannelConfig2 {
    public static final ChannelConfig2Companion Companion = new ChannelConfig2Companion();
    public final String label;
    public final int type;
    public final int channel;
    public final boolean enabled;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelConfig2)) {
                return false;
            } else {
                ChannelConfig2 config = (ChannelConfig2) other;
                // Labels compare null-safely, so two null labels are equal.
                if (Intrinsics.areEqual(this.label, config.label)) {
                    if (this.type != config.type) {
                        return false;
                    } else if (this.channel != config.channel) {
                        return false;
                    } else {
                        return this.enabled == config.enabled;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null label contributes 0. type and then channel are folded in through
        // HashCombiner.combine with 31, and the enabled flag's hash is added last.
        int labelHash = this.label == null ? 0 : this.label.hashCode();
        int hash = HashCombiner.combine(this.type, labelHash * 31, 31);
        hash = HashCombiner.combine(this.channel, hash, 31);
        return Boolean.hashCode(this.enabled) + hash;
    }

    @Override
    public String toString() {
        Json json = Json.Default;
        json.getClass();
        KSerializer serializer = (KSerializer)Companion.serializer();
        return json.encodeToString(serializer, this);
    }

    public ChannelConfig2(String label, int type, int channel, boolean enabled) {
        this.label = label;
        this.type = type;
        this.channel = channel;
        this.enabled = enabled;
    }

    /**
     * The argument order differs from the other constructor: type and channel come before label.
     * Bit 1 of seen marks label, and bits 2, 4 and 8 mark the three required fields. For example,
     * seen = 7 gives 7 & 14 = 6, not 14, so the missing-field exception is thrown.
     */
    public ChannelConfig2(int seen, int type, int channel, String label, boolean enabled) {
        // type, channel and enabled are required
        if ((14 & seen) != 14) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, SnapshotInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seen & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        this.type = type;
        this.channel = channel;
        this.enabled = enabled;
    }
}
