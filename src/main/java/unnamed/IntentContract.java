/*
 * Turns an input into an Intent and parses a returned Intent and code; getSynchronousResult
 * returns null by default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(Intent intent, int i);

    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        return null;
    }
}
