package unnamed;

import io.flutter.plugin.common.PluginRegistry;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Follows the activity the recorder plugin is attached to and asks it for the microphone permission.
 * The plugin sets activity on attach and clears it on detach, and adds this helper as a permission result
 * listener, so the answer to a request made here reaches the waiting callback.
 */
public final class ActivityAwareHelper implements PluginRegistry.RequestPermissionsResultListener {
    public static final int RECORD_AUDIO_REQUEST_CODE = 1001;

    /** Told whether the permission is granted. */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public Activity activity;
    public PermissionCallback pendingCallback;

    /** Answers at once when the permission is already granted, else asks the activity and waits for its answer. */
    public void hasPermission(PermissionCallback callback) {
        Activity activity = this.activity;
        if (activity == null) {
            callback.onResult(false);
            return;
        }
        if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        pendingCallback = callback;
        activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, RECORD_AUDIO_REQUEST_CODE);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != RECORD_AUDIO_REQUEST_CODE || pendingCallback == null) {
            return false;
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        return true;
    }
}
