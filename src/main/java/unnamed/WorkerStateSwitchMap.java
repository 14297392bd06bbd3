/*
 * Builds a lookup from coroutine scheduler WorkerState ordinals to switch case numbers 1 to 5, so
 * that switches index it by ordinal at run time instead of relying on ordinals fixed at build
 * time.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState;

public abstract class WorkerStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$SchedulerWorkerState;

    static {
        // Sized to the current enum, so ordinals that are not listed below stay 0, which matches
        // no case.
        int[] mapping = new int[WorkerState.values().length];
        try {
            // Each entry is guarded separately, so a constant that is missing at run time skips
            // only its own entry.
            mapping[WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SchedulerWorkerState = mapping;
    }
}
