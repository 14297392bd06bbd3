package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Guava's AbstractFuture under the name the code uses: a future that its subclass settles, showing
 * pendingToString while pending and running afterDone once done.
 */
public abstract class Future2 extends AbstractFuture<Object> {
}
