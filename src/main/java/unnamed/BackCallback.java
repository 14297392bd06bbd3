/*
 * Forwards a back gesture to a stored target, with kind choosing the call: 0, 1 and 2 cast the
 * target to one of three host types, and any other kind runs it as a Runnable; a target that does
 * not match its kind throws ClassCastException when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0: {
                ((BackHandlingHost) this.target).handleBackInvoked();
                break;
            }
            case 1: {
                ((BackPressActivity) this.target).onBackPressed();
                break;
            }
            case 2: {
                ((BackPressAction) this.target).perform();
                break;
            }
            default: {
                ((Runnable) this.target).run();
                break;
            }
        }
    }
}
