package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The capture-session configuration of one camera use case (CameraX's SessionConfig as the app's
 * camera code keeps it): the surfaces the session outputs to and the listener told when one of
 * them fails (null when none is set).
 */
public final class SessionSetup {
    private final List surfaces;
    public final Object errorListener;

    public SessionSetup(List surfaces, Object errorListener) {
        this.surfaces = Collections.unmodifiableList(surfaces);
        this.errorListener = errorListener;
    }

    /** The surfaces of the session, in the order they were given. */
    public List getSurfaces() {
        return surfaces;
    }
}
