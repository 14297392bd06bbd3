// Stand-in for io.flutter.plugin.common.PluginRegistry (the Flutter embedding, an AAR Maven can't use): only
// the listener types that the app uses.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    /** Stand-in for the Flutter engine's listener of the activity's results; true when handled. */
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** Stand-in for the Flutter engine's listener of the activity's new intents; true when consumed. */
    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }

    /** Stand-in for the Flutter engine's listener of the activity's permission results; true when handled. */
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
