package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by its subclass that can be cancelled: Guava's AbstractFuture.
 */
public abstract class AbstractCancellableFuture extends AbstractFuture {
}
