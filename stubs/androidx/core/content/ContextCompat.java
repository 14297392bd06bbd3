// Stand-in for androidx.core.content.ContextCompat (AndroidX Core, an AAR Maven can't use): only the
// members the app calls. A permission check asks the context for this process's pid and uid.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
