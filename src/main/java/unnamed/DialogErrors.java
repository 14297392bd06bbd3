package unnamed;

import android.util.Log;

/** Marks a fallback dialog as reporting an error. */
public final class DialogErrors {
    private DialogErrors() {
    }

    public static void attach(DialogCall call, RuntimeException error) {
        Log.w("FacebookDialog", "Share dialog falls back to the web: " + error.getMessage());
        call.error = error;
    }
}
