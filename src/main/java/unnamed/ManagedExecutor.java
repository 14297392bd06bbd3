/*
 * Runs tasks on a fixed-size thread pool. On a thread that carries a Deque in localQueue, execute
 * runs tasks directly on the calling thread in a loop, so nested execute calls queue behind the
 * running task instead of deepening the stack. Only execute uses that path and the TrackedRunnable
 * wrapper; submit, invokeAll and invokeAny go straight to the pool. close shuts the pool down and
 * blocks until it terminates, and the remaining methods delegate to the pool.
 */
package unnamed;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ManagedExecutor implements ExecutorService, AutoCloseable {
    /**
     * Core and maximum size are both the processor count and the queue is unbounded, so the pool
     * never grows past that count and extra tasks wait in the queue.
     */
    public final ThreadPoolExecutor executor;

    /**
     * Per-thread Deque read by execute: its head is the task running now, and any later entry
     * waits for that task to finish.
     */
    public static final ThreadLocal localQueue = new ThreadLocal();

    public ManagedExecutor() {
        ThreadFactory factory = Executors.defaultThreadFactory();
        int processors = Runtime.getRuntime().availableProcessors();
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        // HandlerExecutor, built on the default factory, is passed as the pool's ThreadFactory.
        HandlerExecutor handlerExecutor = new HandlerExecutor(factory, 1);
        this.executor = new ThreadPoolExecutor(processors, processors, 60L, TimeUnit.SECONDS, workQueue, handlerExecutor);
        // Lets even core threads exit after 60 seconds idle. For example, with 8 processors up to
        // 8 threads run, and each ends once it has been idle that long.
        this.executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    /**
     * Blocks until the pool terminates, waiting in one-day slices. The first interrupt switches to
     * shutdownNow; later interrupts are swallowed and the loop keeps waiting.
     */
    @Override
    public void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        if (this.isTerminated()) {
            return;
        }
        this.shutdown();
        boolean attemptedForceStop = false;
        while (true) {
            try {
                boolean stop = this.awaitTermination(1L, TimeUnit.DAYS);
                if (stop) break;
            } catch (InterruptedException ie) {
                if (attemptedForceStop) continue;
                this.shutdownNow();
                attemptedForceStop = true;
            }
        }
        // Restores the interrupt flag that catching InterruptedException cleared, so the caller
        // still sees the interrupt.
        if (attemptedForceStop) {
            Thread currentThread = Thread.currentThread();
            currentThread.interrupt();
        }
    }

    @Override
    public void execute(Runnable command) {
        Object queue = localQueue.get();
        // Without a thread-local queue, or when it is already busy, hand the task to the pool.
        if (queue == null || ((Deque) queue).size() > 1) {
            // Only tasks handed to the pool from execute are wrapped as TrackedRunnable; tasks run
            // on the calling thread are not.
            this.executor.execute(new TrackedRunnable(command, 5));
            return;
        }
        Deque deque = (Deque) queue;
        deque.add(command);
        // Only the first queued task drains the queue; later ones are picked up by that loop.
        if (deque.size() > 1) {
            return;
        }
        // Trace: the first call sees size 0, adds its task and runs it here. A nested call made
        // during that run sees size 1, adds its task and returns. A third nested call sees size 2
        // and goes to the pool. When the first task ends, removeFirst and peekFirst pass the
        // second task to this loop.
        while (true) {
            try {
                command.run();
            } catch (Throwable t) {
                // On failure the failed task is dropped and every waiting task moves to the pool,
                // leaving the deque empty for the next execute. The throwable is then rethrown to
                // this caller.
                deque.removeFirst();
                Runnable pending;
                while ((pending = (Runnable) deque.pollFirst()) != null) {
                    this.executor.execute(new TrackedRunnable(pending, 5));
                }
                throw t;
            }
            // The finished task leaves the head only after it returns, so an execute call made
            // while it runs sees a non-empty deque and queues instead of running.
            deque.removeFirst();
            Runnable has = (Runnable) deque.peekFirst();
            if (has == null) break;
            command = has;
        }
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public List shutdownNow() {
        return this.executor.shutdownNow();
    }

    /**
     * Bypasses both the thread-local queue and the TrackedRunnable wrapping that execute applies.
     */
    @Override
    public Future submit(Runnable task) {
        return this.executor.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return this.executor.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return this.executor.submit(task);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
