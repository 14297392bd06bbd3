package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Guava's AbstractFuture under the name the code uses: a future that its subclass settles, showing
 * pendingToString while pending and running afterDone once done.
 */
public abstract class Future2 extends AbstractFuture<Object> {
    /**
     * Whether cancellations record where they came from (Guava's system property
     * guava.concurrent.generate_cancellation_cause); a shared pre-cancelled future is then not kept.
     */
    public static final boolean disabled = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
