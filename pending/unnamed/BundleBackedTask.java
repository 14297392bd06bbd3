/*
 * Abstract base for a task built from a source, request code and Bundle of extras; origin and
 * current both start as that source, setEnabled as TRUE and handled as false.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleBackedTask {
    public final TaskSource origin;
    public final TaskSource current;
    public Boolean setEnabled;
    public boolean handled;
    public final int requestCode;
    public final Bundle extras;

    public BundleBackedTask(TaskSource taskSource, int n, Bundle bundle) {
        this.origin = taskSource;
        Boolean enabled = Boolean.TRUE;
        this.current = taskSource;
        this.setEnabled = enabled;
        this.handled = false;
        this.requestCode = n;
        this.extras = bundle;
    }

    public abstract boolean isActive();

    public abstract void handle(TaskEvent taskEvent);
}
