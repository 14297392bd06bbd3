/*
 * Static helpers for coroutine continuations and sorted collections. resumeWithException reports a
 * failure to a continuation and then rethrows it. startSafely relies on this to turn a failed
 * start into a failed caller continuation. hasComparator checks whether a collection is already
 * ordered by a given comparator.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.SortedSet;

public abstract class CoroutineUtils {
    // Resumes the continuation with the (unwrapped) failure and rethrows it
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        // A DispatchFailureException is replaced by its reportedCause, so the continuation
        // receives the underlying error.
        if (th instanceof DispatchFailureException) {
            th = ((DispatchFailureException) th).reportedCause;
        }
        continuation.resumeWith(ResultKt.createFailure(th));
        // After resuming, the same throwable is rethrown unchecked, so this method never returns
        // normally.
        throw sneakyThrow(th);
    }

    public static boolean hasComparator(Collection<?> elements, Comparator<?> comparator) {
        Comparator<?> comparator2;
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(elements);
        // A SortedSet with a null comparator is in natural order, so NaturalOrdering is compared
        // instead. Any collection that is neither a SortedSet nor a SortedCollection gives false.
        if (elements instanceof SortedSet) {
            Comparator<?> comparator3 = ((SortedSet) elements).comparator();
            if (comparator3 == null) {
                comparator3 = NaturalOrdering.INSTANCE;
            }
            comparator2 = comparator3;
        } else if (elements instanceof SortedCollection) {
            comparator2 = ((SortedCollection) elements).comparator;
        } else {
            return false;
        }
        return comparator.equals(comparator2);
    }

    public static final void startSafely(Continuation continuation, Continuation continuation2) {
        try {
            // Starts the continuation by resuming its intercepted form with Unit. Any throwable is
            // passed on to continuation2.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWithException(continuation2, th);
            // not reached: resumeWithException always throws
            throw null;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without a
        // throws clause.
        throw (T) thrown;
    }
}
