package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A future resolved from outside; a completer (FutureCompleter) keeps one to be told of cancellation. */
public final class ResolvableFuture extends AbstractFuture<Object> {
}
