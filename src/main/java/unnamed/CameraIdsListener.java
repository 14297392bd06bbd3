package unnamed;

import java.util.List;

/**
 * Told the ids of the cameras now available; a is called again with the previous ids when an
 * update has to be rolled back.
 */
public interface CameraIdsListener {
    void a(List ids);
}
