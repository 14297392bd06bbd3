package unnamed;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;
import android.app.Activity;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Flutter engine's activity binding: the activity, and the listeners that plugins add
 * for its new intents, permission results and activity results.
 */
public final class ActivityBindingImpl implements ActivityPluginBinding {
    public final Activity activity;
    public final Set<PluginRegistry.NewIntentListener> newIntentListeners = new LinkedHashSet<>();
    public final Set<PluginRegistry.RequestPermissionsResultListener> permissionResultListeners = new LinkedHashSet<>();
    public final Set<PluginRegistry.ActivityResultListener> activityResultListeners = new LinkedHashSet<>();

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public void addPermissionResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        permissionResultListeners.add(listener);
    }

    public void removePermissionResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        permissionResultListeners.remove(listener);
    }

    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (PluginRegistry.ActivityResultListener listener : new LinkedHashSet<>(activityResultListeners)) {
            handled |= listener.onActivityResult(requestCode, resultCode, data);
        }
        return handled;
    }

    /** Hands the intent to each listener until one consumes it. */
    public boolean onNewIntent(Intent intent) {
        boolean consumed = false;
        for (PluginRegistry.NewIntentListener listener : new LinkedHashSet<>(newIntentListeners)) {
            consumed |= listener.onNewIntent(intent);
        }
        return consumed;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (PluginRegistry.RequestPermissionsResultListener listener : new LinkedHashSet<>(permissionResultListeners)) {
            handled |= listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return handled;
    }
}
