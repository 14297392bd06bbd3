package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A point in time in milliseconds (SessionData.backgroundTime); equal when the values are equal. */
public final class BackgroundTime {
    public static final BackgroundTimeCompanion Companion = new BackgroundTimeCompanion();
    public final long value;

    public BackgroundTime(long value) {
        this.value = value;
    }

    /** The deserializing constructor: the value is required (bit 1 of seen). */
    public BackgroundTime(int seen, long value) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BackgroundTimeSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BackgroundTime && ((BackgroundTime) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "BackgroundTime(value=" + this.value + ")";
    }
}
