package unnamed;

import java.util.Objects;

/**
 * Identifies one camera: its id (a) and an optional qualifier. Two identifiers are equal when both
 * parts are.
 */
public final class CameraIdentity {
    public final Object id;
    public final Object qualifier;

    public CameraIdentity(Object id, Object qualifier) {
        this.id = id;
        this.qualifier = qualifier;
    }

    public Object a() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CameraIdentity)) {
            return false;
        }
        CameraIdentity that = (CameraIdentity) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.qualifier, that.qualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.qualifier);
    }

    @Override
    public String toString() {
        return "CameraIdentifier{id=" + this.id + ", qualifier=" + this.qualifier + "}";
    }
}
