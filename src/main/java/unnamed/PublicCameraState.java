package unnamed;

import java.util.Objects;

/**
 * A camera state as published to observers: its type and the error that came with it, if any.
 * Equal states are not published twice.
 */
public final class PublicCameraState {
    public final PublicState type;
    public final CameraError error;

    public PublicCameraState(PublicState type, CameraError error) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PublicCameraState)) {
            return false;
        }
        PublicCameraState that = (PublicCameraState) other;
        return this.type == that.type && Objects.equals(this.error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.error);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }
}
