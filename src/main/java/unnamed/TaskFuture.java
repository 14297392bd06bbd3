/*
 * Marker contract that adds nothing to java.util.concurrent.Future.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskFuture extends Future {
}
