package unnamed;

import android.app.Activity;

/**
 * Holds the activity that shared files are offered from; w is null while no activity is attached.
 */
public final class ShareActivityHolder {
    public Activity w;
}
