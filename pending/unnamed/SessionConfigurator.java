package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

/**
 * Checks a camera session configuration and answers with a result whose deadKeyState is non-zero
 * when it has something to report; CompositeSessionConfigurator asks several in turn.
 */
public interface SessionConfigurator {
    DeadKeyInputFilter configure(SessionConfiguration configuration) throws CameraAccessException;
}
