/*
 * Runnable that forwards to its target: mode 0 calls onPrimary, and every other mode, negative
 * ones included, calls onSecondary.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final CallbackTarget target;
    public final int mode;


    public CallbackRunner(CallbackTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.onPrimary();
                break;
            default:
                target.onSecondary();
        }
    }
}
