package unnamed;

import android.content.Intent;

/**
 * One share dialog to start: the intent that opens it and the request code its result comes back under.
 * error holds what went wrong when the dialog is a fallback that reports a failure.
 */
public final class DialogCall {
    public final int requestCode;
    public Object intent;
    public RuntimeException error;

    public DialogCall(int requestCode, Intent intent) {
        this.requestCode = requestCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** Called once the dialog has been started: the intent is no longer needed. */
    public void release() {
        this.intent = null;
    }
}
