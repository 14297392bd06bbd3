/*
 * Future tied to a job whose done flag is worked out once, in the constructor, from the state this
 * object holds right after attaching to the job. isDone returns that stored flag and does not
 * recompute it. isImmediate always reports true, and completeWithUnit completes the future with
 * Kotlin's Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public class DoneFuture extends zy5 {
    public final boolean completed;

    public DoneFuture(Job job) {
        super(true);
        boolean cancelledFound = true;
        attachJob(job);
        // Only an au1 state starts the walk; any other state, including null, leaves completed
        // false.
        Object state = stateUpdater.get(this);
        NodeBase node = state instanceof au1 ? (au1) state : null;
        if (node != null) {
            // Walk up the parent chain until a parent reports done or the chain ends.
            zy5 current = node.getNext();
            while (true) {
                if (current.isDone()) {
                    cancelledFound = true;
                    break;
                }
                Object parentState = stateUpdater.get(current);
                NodeBase parentNode = parentState instanceof au1 ? (au1) parentState : null;
                // A link whose state is not an au1 ends the walk with completed false; a done link
                // ends it with true.
                if (parentNode == null) {
                    cancelledFound = false;
                    break;
                }
                current = parentNode.getNext();
            }
        } else {
            cancelledFound = false;
        }
        this.completed = cancelledFound;
    }

    @Override
    public final boolean isDone() {
        return this.completed;
    }

    @Override
    public final boolean isImmediate() {
        return true;
    }

    public final void completeWithUnit() {
        completeWith(Unit.INSTANCE);
    }
}
