package unnamed;

/** An error that moved a camera into its current state: the error code and its cause (may be null). */
public final class StateErrorInfo {
    public final int code;
    public final Throwable cause;

    public StateErrorInfo(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
