/*
 * Callback whose kind picks one of two jobs: kind 0 settles a request builder once a deferred
 * finishes, and any other kind handles an activity result for login.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import androidx.activity.result.ActivityResult;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import java.util.concurrent.CancellationException;

public final class DeferredResultHandler extends Lambda<Object> implements ConfigBlock {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredResultHandler(Object target, Object arg, int i) {
        super(1);
        this.kind = i;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object target = this.target;
        // Kind 0 receives the completion cause: null means success, so the deferred's completed
        // value goes to complete; a cancellation marks the builder cancelled; any other error goes
        // to fail.
        switch (kind) {
            case 0:
                Throwable error = (Throwable) input;
                RequestBuilder requestBuilder = (RequestBuilder) target;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        requestBuilder.cancelled = true;
                        FutureResult result = requestBuilder.result;
                        // Target, result and codec are cleared only when a pending future exists
                        // and its cancel call succeeds.
                        if (result != null && result.future.cancel(true)) {
                            requestBuilder.target = null;
                            requestBuilder.result = null;
                            requestBuilder.codec = null;
                        }
                    } else {
                        requestBuilder.fail(error);
                    }
                } else {
                    requestBuilder.complete(((Deferred) arg).getCompleted());
                }
                return unit;
            default:
                ActivityResult resultData = (ActivityResult) input;
                int resultCode = resultData.getResultCode();
                // -1 is the platform's RESULT_OK, so the result is passed on under the login
                // request code; any other code finishes the activity.
                if (resultCode == -1) {
                    ((ActivityHost) target).getHelper().handleResult(RequestCodeKind.Login.toRequestCode(), resultCode, resultData.getData());
                } else {
                    ((Activity) arg).finish();
                }
                return unit;
        }
    }
}
