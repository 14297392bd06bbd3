package unnamed;

import android.app.Activity;
import android.content.Intent;

/** The result callback of one share dialog, under the dialog's request code. */
public final class CallbackEntry {
    public final int requestCode;
    public final FacebookResultCallback callback;

    public CallbackEntry(int requestCode, FacebookResultCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /** A dialog that ended with RESULT_OK reports success; any other end reports a cancel. */
    public boolean onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            callback.a(null);
        } else {
            callback.onCancel();
        }
        return true;
    }
}
