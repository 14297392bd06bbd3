package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A task handed to an executor, chosen by kind. Kind 3 (ExecutorDispatcher.scheduleResumeAfterDelay)
 * resumes the delayed continuation with Unit once the delay is over, undispatched, since it already
 * runs on the dispatcher's executor. Kind 2 (MultiHandler2.onTypefaceResult) is to hand the loaded
 * typeface to its requester's callback on the main executor; it joins here once that callback type
 * (TaggedHolder) is written.
 */
public final class ResumeTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public ResumeTask(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((CancellableContinuation) this.value).resumeUndispatched((CoroutineDispatcher) this.owner, Unit.INSTANCE);
                return;
            default:
                throw new IllegalStateException("ResumeTask has no task of kind " + this.kind + ".");
        }
    }
}
