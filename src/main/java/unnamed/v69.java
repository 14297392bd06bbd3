package unnamed;

import kotlinx.coroutines.scheduling.Task;

/**
 * kotlinx.coroutines' scheduler task (submission time and blocking flag) under the name the code uses.
 */
public abstract class v69 extends Task {
    public v69(long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
    }
}
