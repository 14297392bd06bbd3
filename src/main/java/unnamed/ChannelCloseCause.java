package unnamed;

/**
 * Why a byte channel was closed: the failure that closed it. A channel keeps the first one only
 * (CancellableChannel, RawSourceChannel).
 */
public final class ChannelCloseCause {
    private final Throwable cause;

    public ChannelCloseCause(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
