package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * The future whose waiter list, listener list and value a QueueNodeUpdater compares and sets:
 * Guava's AbstractFuture (the owner of those fields), under the name the updater's signatures use.
 */
public abstract class QueueNodeOwner<V> extends AbstractFuture<V> {
}
