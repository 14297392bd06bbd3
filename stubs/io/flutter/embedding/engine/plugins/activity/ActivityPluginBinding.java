// Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding (the Flutter embedding, an
// AAR Maven can't use): only the members the app calls.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** Stand-in for the Flutter engine's binding of a plugin to the activity that shows the engine. */
public interface ActivityPluginBinding {
    Activity getActivity();
}
