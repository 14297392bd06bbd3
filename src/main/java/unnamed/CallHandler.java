package unnamed;

import android.os.Bundle;

/**
 * Runs one pending call with its arguments: prepare must succeed before execute; a failure of
 * either is answered through sendError (code, message and status of the failure, each may be null).
 */
public interface CallHandler {
    void prepare(PendingCall call, Bundle args);

    void execute(PendingCall call, Bundle args);

    void sendError(PendingCall call, Object code, String message, String status);
}
