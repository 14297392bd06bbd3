package unnamed;

import java.util.Objects;

/**
 * An error a camera reported: its code (8 means the camera was closed for good) and the cause, if
 * any.
 */
public final class CameraError {
    public final int code;
    public final Throwable cause;

    public CameraError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CameraError)) {
            return false;
        }
        CameraError that = (CameraError) other;
        return this.code == that.code && Objects.equals(this.cause, that.cause);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.cause);
    }

    @Override
    public String toString() {
        return "CameraError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
