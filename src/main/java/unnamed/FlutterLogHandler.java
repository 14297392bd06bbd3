/*
 * Forwards log entries to coroutines. Each accepted entry becomes a FlutterLogEventTask launched
 * in GlobalScope on the given dispatcher, so log returns without running the task itself.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

/* Log sink that dispatches entries at or above the configured level, skipping those tagged FlutterToNative. */
public final class FlutterLogHandler extends LogSink {
    public final LogPriority level;
    public final EventChannel tag;
    public final ExecutorDispatcher scope;

    public FlutterLogHandler(LogPriority level, EventChannel tag, ExecutorDispatcher scope) {
        // tag and scope are null-checked through getClass; level is stored unchecked.
        tag.getClass();
        scope.getClass();
        this.level = level;
        this.tag = tag;
        this.scope = scope;
    }

    @Override
    public final void log(
            LogPriority type, String component, Throwable level, String flutterMethod, String message) {

        type.getClass();
        component.getClass();

        // The FlutterToNative match is made on message, so those entries never reach the priority
        // check.
        if (Intrinsics.areEqual(message, "FlutterToNative")) return;
        // Entries whose type compares lower than the stored level are dropped; equal priority
        // passes.
        if (type.compareTo(this.level) < 0) return;

        FlutterLogEventTask worker =
                new FlutterLogEventTask(
                        type, flutterMethod, level, component, this, null, 7);
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, worker);
    }
}
