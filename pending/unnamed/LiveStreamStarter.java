/*
 * Runs one of two actions when invoked, chosen by the id: case 0 returns a tag string built from
 * the player's config id, and any other id starts the player's collector coroutine once.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveStreamStarter implements Function0 {
    public final int $r8$classId;
    public final LivePlayer this$0;

    public LiveStreamStarter(LivePlayer livePlayer, int i) {
        this.$r8$classId = i;
        this.this$0 = livePlayer;
    }

    @Override // unnamed.MessageSupplier
    public final Object invoke() {
        int i = this.$r8$classId;
        LivePlayer livePlayer = this.this$0;
        switch (i) {
            case 0:
                // Builds the tag from the config id placed between two fixed pieces.
                return Strings.format("[Live_", livePlayer.config.id, "_0]");
            default:
                Lazy lazyValue = livePlayer.lazyCollector;
                ExecutorDispatcher executorDispatcher = livePlayer.scope;
                PlayerJobRemover callbackDispatcher2 = new PlayerJobRemover(livePlayer);
                ValueLoadCoroutine valueLoadCoroutine = new ValueLoadCoroutine(livePlayer, null, 1);
                lazyValue.getClass();
                executorDispatcher.getClass();
                // The started flag makes every call after the first a no-op that only returns
                // Unit.
                if (!lazyValue.started) {
                    lazyValue.started = true;
                    ValueBox valueHolder4 = new ValueBox();
                    SuspendWorker2 suspendWorker2 = new SuspendWorker2(valueLoadCoroutine, valueHolder4, callbackDispatcher2, lazyValue, null, 17);
                    Job launch$default = BuildersKt.launch(GlobalScope.INSTANCE, executorDispatcher, CoroutineStart.DEFAULT, suspendWorker2);
                    // The job is added to the player's job list so that it stays tracked alongside
                    // the player's other jobs.
                    livePlayer.jobs.add(launch$default);
                    // SuspendWorker2 receives the box before launch, and the box gets the launched
                    // Job only after launch returns.
                    valueHolder4.value = launch$default;
                }
                return Unit.INSTANCE;
        }
    }
}
