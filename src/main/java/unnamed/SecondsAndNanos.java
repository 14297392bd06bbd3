package unnamed;

/** A length of time as whole seconds and the nanoseconds (0 to 999 999 999) past them. */
public final class SecondsAndNanos {

    public final long seconds;
    public final long nanos;

    public SecondsAndNanos(long seconds, long nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
