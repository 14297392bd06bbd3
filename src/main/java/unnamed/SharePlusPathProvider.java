/*
 * Computes a share-related value from the Activity in activityHolder.w, chosen by kind. Kind 0
 * gives the package name with ".provider" added, so package app.demo gives "app.demo.provider".
 * Any other kind gives the "share_plus" folder inside the activity's cache directory.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class SharePlusPathProvider implements Function0 {
    public final int kind;
    public final ShareActivityHolder activityHolder;

    public SharePlusPathProvider(ShareActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.activityHolder = activityHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShareActivityHolder holder = this.activityHolder;
                // This throws ClassCastException if w holds anything other than an Activity.
                Activity activity = (Activity) holder.w;
                return StringFormat.concat(activity.getPackageName(), ".provider");
            default:
                ShareActivityHolder holder2 = this.activityHolder;
                Activity activity2 = (Activity) holder2.w;
                // Only the File object is built here, and the directory itself is not created.
                return new File(activity2.getCacheDir(), "share_plus");
        }
    }
}
