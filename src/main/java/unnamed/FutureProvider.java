package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies the future for the item at an index.
 */
public interface FutureProvider {
    ListenableFuture fetch(int index);
}
