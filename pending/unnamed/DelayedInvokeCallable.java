/*
 * A Callable that checks that the owner's service is ready and then passes the stored Bundle and
 * callback to its dispatch, returning that result. The index picks a switch branch, but case 0,
 * case 1 and the default all make the same two calls, so every index behaves the same.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DelayedInvokeCallable implements Callable {
    public final int index;
    public final ResponseCallback callback;
    public final Bundle arguments;
    public final DelayedOwner owner;

    /**
     * nParam is stored as the branch index used by call().
     */
    public DelayedInvokeCallable(DelayedOwner owner, ResponseCallback callback, Bundle args, int nParam) {
        this.index = nParam;
        this.callback = callback;
        this.arguments = args;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int index = this.index;
        Bundle arguments = this.arguments;
        ResponseCallback callback = this.callback;
        DelayedOwner owner = this.owner;
        switch(index) {
            case 0:
            default:
                owner.service.verifyReady();
                return owner.service.dispatch(arguments, callback);
            case 1:
                owner.service.verifyReady();
                return owner.service.dispatch(arguments, callback);
        }
    }
}
