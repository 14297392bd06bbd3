/*
 * Runnable that passes its stored argument to the target's dispatch when run. Both mode values
 * take the same path, so mode does not change what happens.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int mode;
    public final Target target;
    public final Argument value;

    public DispatchRunnable3(Target target, Argument argument, int i) {
        this.mode = i;
        this.target = target;
        this.value = argument;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.dispatch(this.value);
                return;
            default:
                this.target.dispatch(this.value);
                return;
        }
    }
}
