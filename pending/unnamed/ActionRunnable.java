/*
 * Runs one of two actions on a HostActivity when posted: mode 0 invalidates the activity's menu,
 * and every other mode passes the activity to HostActivity.handlePendingAction.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final HostActivity target;

    public ActionRunnable(HostActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        HostActivity activity = this.target;
        switch (currentMode) {
            case 0:
                activity.invalidateMenu();
                return;
            default:
                HostActivity.handlePendingAction(activity);
                return;
        }
    }
}
