package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;

/**
 * Completes a pending call from a service reply: a successful status delivers the value, any other
 * status fails the call with the exception made from that status.
 */
public final class ResultDelivery {
    private ResultDelivery() {
    }

    public static void deliver(Status status, Object value, TaskCompletionSource callback) {
        if (status.isSuccess()) {
            callback.setResult(value);
        } else {
            callback.setException(ResultFactory.fromStatus(status));
        }
    }
}
