/*
 * Runs update requests for one configured app. The constructor builds two serial executors on
 * Guava's direct executor: one driven by a processor that points back at this manager, the other
 * by a bridge over the config. Under the lock it then queues a first dispatch task that holds this
 * manager. Each update call takes a future from the primary dispatcher and registers both a
 * canceller for it and the bridged action on the shared registry. It returns the registry's future
 * mapped into an UpdateFuture, all inside a trace span named after the app.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class UpdateManager {

    public final UpdateConfig config;

    public final UpdateListener listener;

    public final String appName;

    public final SerialExecutor primaryDispatcher;

    public final SerialExecutor secondaryDispatcher;

    public final BridgeRegistry taskQueue;

    public final Tracer tracer;

    public List pendingTasks;

    public final Object lock;

    public UpdateManager(UpdateConfig config, UpdateListener listener) {
        TaskProcessor processor = new TaskProcessor();
        // The processor receives its back-reference before the dispatcher that will run it is
        // built.
        processor.owner = this;
        this.primaryDispatcher = new SerialExecutor(processor, MoreExecutors.directExecutor());
        this.lock = new Object();
        this.pendingTasks = new ArrayList();
        this.config = config;
        this.listener = listener;
        this.appName = config.appName;
        AppBridge bridge = new AppBridge(config);
        this.secondaryDispatcher = new SerialExecutor(bridge, MoreExecutors.directExecutor());
        this.taskQueue = new BridgeRegistry(15, false);
        this.tracer = new Tracer(18);
        AsyncDispatchFunction task = new AsyncDispatchFunction(this, 4);
        synchronized (this.lock) {
            // pendingTasks is changed only while holding lock, so the initial dispatch task is
            // added the same way.
            this.pendingTasks.add(task);
        }
    }

    // Perform update action
    public final UpdateFuture update(UpdateAction action, UpdateRequest request) {
        // The caller's action is wrapped, then paired with a fresh storage session in a ScopedTask
        // that the bridge below receives.
        AsyncDispatchFunction wrappedAction = new AsyncDispatchFunction(action, 3);
        int timingMode = Timing.mode;
        StorageSession session = StorageFactory.createSession();
        ScopedTask scopedTask = new ScopedTask(session, wrappedAction, 3);
        TickerSpec ticker = TickerSpecs.DEFAULT;
        Checks.checkNotNull(ticker, "ticker");
        // Kind 0 reads the clock in nanoseconds; every other kind reads it in milliseconds.
        switch (ticker.kind) {
            case 0: {
                long nanotime = SystemClock.elapsedRealtimeNanos();
                break;
            }
            default: {
                long millis = SystemClock.elapsedRealtime();
                break;
            }
        }
        // String.valueOf turns a null appName into the text null, giving the span name "Update
        // null".
        String traceName = "Update ".concat(String.valueOf(this.appName));
        TraceFlag flag = TraceFlag.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS;
        this.tracer.getClass();
        TraceSpan span = Tracer.begin(traceName, flag);
        UpdateFuture future2;
        try {
            // The action's future is taken first so that the canceller and the cancellation link
            // below can refer to it.
            Future2 actionFuture = this.primaryDispatcher.acquire();
            BridgeRegistry dispatchQueue = this.taskQueue;
            FutureCanceller canceller = new FutureCanceller(actionFuture);
            // The canceller is registered on the same registry before the bridge task that
            // actually runs the action.
            dispatchQueue.register(canceller, MoreExecutors.directExecutor());
            ListenableFuture dispatchFuture = dispatchQueue.register(
                    Timing.wrap(new ChannelBridge(this, actionFuture, scopedTask, request)),
                    MoreExecutors.directExecutor()
            );
            // Links dispatchFuture to actionFuture for cancellation, so the returned chain and the
            // dispatcher slot are tied together.
            FutureUtils.propagateCancellation(dispatchFuture, actionFuture);
            FutureUtils.nonCancellationPropagating(this.listener);
            ResultMapper mapper = new ResultMapper();
            Executor executor = MoreExecutors.directExecutor();
            // The caller gets dispatchFuture mapped by ResultMapper on the direct executor, not
            // the raw registry future.
            future2 = FutureUtils.transform(dispatchFuture, mapper, executor);
            span.attach(future2);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        // On success the span closes only after being attached to the returned future.
        span.close();
        return future2;
    }
}
