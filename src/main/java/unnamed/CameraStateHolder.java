package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The cameras known to the app, each with its CameraEntry. Read and change cameras only while
 * holding lock.
 */
public final class CameraStateHolder {
    public final Object lock = new Object();
    public final Map cameras = new HashMap();
}
