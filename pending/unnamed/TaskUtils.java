/*
 * Static helpers for Play services Task objects, plus small list utilities. The two await methods
 * block a worker thread until a task finishes. They register one latch-holding listener for
 * success, failure and cancellation, then pass the finished task to getResult, which turns failure
 * or cancellation into exceptions. whenAllList combines tasks through one shared listener, and
 * whenAll chains that combined task into a DelegatingHandler on the main-thread executor. The
 * remaining methods build already finished tasks, run a Callable on an executor, and create or
 * shrink lists.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import com.google.common.base.Preconditions;

public abstract class TaskUtils {
    public static Object await2(Task task2) {
        try {
            // Both thread checks run before the null check, so a null task on a refused thread
            // reports the thread problem first.
            ObjectChecks.checkNotMainThread("Must not be called on the main application thread");
            Looper looper = Looper.myLooper();
            if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                ErrorLogHelper.illegalState("Must not be called on GoogleApiHandler thread.");
                return null;
            }
            Preconditions.checkNotNull(task2, "Task must not be null");
            // An already finished task is read directly, with no listeners or latch.
            if (task2.isComplete()) {
                return TaskUtils.getResult(task2);
            }
            // Holds the latch that is released once the task finishes.
            AppBridge latchHolder = new AppBridge(22);
            Executor executor = TaskRunners.DIRECT;
            // One object is registered for all three outcomes, so whichever outcome occurs
            // releases the latch the caller waits on.
            task2.addOnSuccessListener(executor, latchHolder);
            task2.addOnFailureListener(executor, latchHolder);
            task2.addOnCanceledListener(executor, latchHolder);
            ((CountDownLatch) latchHolder.delegate).await();
            return TaskUtils.getResult(task2);
        } catch (Throwable thrown) {
            // Every throwable from the block, including checked ExecutionException and
            // InterruptedException, escapes without being declared in the signature.
            throw sneakyThrow(thrown);
        }
    }

    public static Object awaitWithTimeout(Task task2, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        ObjectChecks.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            ErrorLogHelper.illegalState("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        Preconditions.checkNotNull(task2, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task2.isComplete()) {
            return TaskUtils.getResult(task2);
        }
        AppBridge latchHolder = new AppBridge(22);
        Executor executor = TaskRunners.DIRECT;
        task2.addOnSuccessListener(executor, latchHolder);
        task2.addOnFailureListener(executor, latchHolder);
        task2.addOnCanceledListener(executor, latchHolder);
        // await returns false when the time runs out before the latch opens, and that becomes a
        // TimeoutException; the listeners stay registered on the task.
        if (!((CountDownLatch) latchHolder.delegate).await(j, timeUnit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return TaskUtils.getResult(task2);
    }

    /**
     * The task must already be complete.
     */
    public static Object getResult(Task task2) throws ExecutionException {
        // Success is checked before cancellation, so only a failed task reaches the last line,
        // where its exception is wrapped in ExecutionException.
        if (task2.isSuccessful()) {
            return task2.getResult();
        }
        if (task2.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task2.getException());
    }

    public static List finishSource(ListBuilder taskSource) {
        return taskSource.build();
    }

    public static Task callAsync(Executor executor, Callable callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Task task = new Task();
        // The runnable gets the new task along with the callable, so the task is completed there,
        // not here, and may still be pending when returned.
        executor.execute(new TimeoutRunnable(task, callable, 14));
        return task;
    }

    public static ListBuilder newPendingSource() {
        return new ListBuilder(10);
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    public static Task forResult(Object tResult) {
        Task task = new Task();
        task.setResult(tResult);
        return task;
    }

    public static IndexSpan indicesOf(Collection collection) {
        // Spans 0 to size minus 1 with step 1; for an empty collection that is 0 to -1.
        return new IndexSpan(0, collection.size() - 1, 1);
    }

    public static int lastIndexOf(List list) {
        return list.size() - 1;
    }

    public static List listOfOne(Object t) {
        List listOf = Collections.singletonList(t);
        return listOf;
    }

    public static List listOfAll(Object... args) {
        // An empty vararg returns the shared EmptyList, while a non-empty one returns a fixed-size
        // view backed by the argument array.
        return args.length > 0 ? Arrays.asList(args) : EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOf(Object... args) {
        // Always returns a new ArrayList, filled from the arguments when there are any;
        // arrayListFrom below behaves the same way.
        return args.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsList(args, true));
    }

    public static ArrayList arrayListFrom(Object... ts) {
        return ts.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsList(ts, true));
    }

    /**
     * Replaces lists of size 0 or 1 with the shared empty list or a singleton, and returns longer
     * lists unchanged.
     */
    public static final List simplifyList(List list) {
        switch (list.size()) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                return TaskUtils.listOfOne(list.get(0));
            }
        }
        return list;
    }

    /**
     * n is the size and n2 the end index; a negative n2 is reported against fromIndex 0, and n2
     * above n as out of bounds. For size 3, toIndex 4 fails and toIndex 3 passes.
     */
    public static final void checkToIndex(int n, int n2) {
        if (n2 >= 0) {
            if (n2 > n) {
                Check.indexOutOfBounds(StringConcat.concatTwoInts(n2, "toIndex (", n, ") is greater than size (", ")."));
            }
        } else {
            ErrorLogHelper.illegalArgument(StringConcat.concatInt(n2, "fromIndex (0) is greater than toIndex (", ")."));
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static Task whenAllList(List list) {
        // A null or empty list gives a task that is already finished with a null result.
        if (list == null || list.isEmpty()) {
            return TaskUtils.forResult(null);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Every element is checked for null before any listener is attached, so a list with a
            // null never gets partly registered.
            if ((Task) iterator.next() != null) continue;
            Checks.rejectNull("null tasks are not accepted");
            return null;
        }
        Task combined = new Task();
        // One listener is built with the task count and the combined task, then attached to every
        // task for all three outcomes.
        AllCompleteListener listener = new AllCompleteListener(list.size(), combined);
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            Task task2 = (Task) iterator2.next();
            Executor executor = TaskRunners.DIRECT;
            task2.addOnSuccessListener(executor, listener);
            task2.addOnFailureListener(executor, listener);
            task2.addOnCanceledListener(executor, listener);
        }
        return combined;
    }

    public static Task whenAll(Task... tasks) {
        if (tasks.length == 0) {
            // No tasks gives a finished task holding an empty list, unlike whenAllList, which
            // gives a null result.
            return TaskUtils.forResult(Collections.EMPTY_LIST);
        }
        List list = Arrays.asList(tasks);
        MainThreadExecutor mainThread = TaskRunners.MAIN_THREAD;
        if (list == null || list.isEmpty()) {
            return TaskUtils.forResult(Collections.EMPTY_LIST);
        }
        // Once the combined task completes, the continuation runs on the main-thread executor with
        // a DelegatingHandler built from the original task list.
        return TaskUtils.whenAllList(list).continueWithTask(mainThread, new DelegatingHandler(list));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as it is; the RuntimeException
        // return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
