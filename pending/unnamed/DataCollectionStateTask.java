/*
 * Applies a new default data-collection state to a shared manager and logs how it relates to the
 * old one. run reads the current enabled status and the old default, stores the new default, and
 * logs when the default was already that value or when the status disagrees. It then calls the
 * owner's completeRun.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionStateTask implements Runnable {
    public final ManagerHolder owner;
    public final boolean enabled;

    public DataCollectionStateTask(ManagerHolder dcManager, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(dcManager);
        this.owner = dcManager;
    }

    /**
     * Applies the default data collection state and logs when it is unchanged or differs from the actual status.
     */
    @Override
    public void run() {
        DataCollectionManagerHolder manager = (DataCollectionManagerHolder) this.owner.manager;
        boolean prev = manager.isCollectionEnabled();
        // A null old default counts as false, so with no default set and enabled false the
        // already-set log still fires.
        boolean state = false;
        Boolean dsFound = manager.defaultState;
        if ((dsFound != null)) {
            state = manager.defaultState.booleanValue();
        }

        manager.defaultState = this.enabled;
        DataCollectionLogs logs;
        if (state == this.enabled) {
            logs = manager.logs;
            DataCollectionManagerHolder.requireLogs(logs);
            logs.defaultStateLogger.log(this.enabled, "Default data collection state already set to");
        }

        // prev was read before the new default was stored; either an unchanged status or a status
        // unequal to the new default triggers the mismatch log.
        if ((manager.isCollectionEnabled() == prev)
                || manager.isCollectionEnabled() != (manager.defaultState != null && manager.defaultState.booleanValue())) {
            logs = manager.logs;
            DataCollectionManagerHolder.requireLogs(logs);
            logs.mismatchLogger.log(this.enabled, prev, "Default data collection is different than actual status");
        }

        this.owner.completeRun();
    }
}
