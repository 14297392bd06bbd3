// Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityAware (the Flutter embedding, an AAR Maven
// can't use): only the members the app calls.
package io.flutter.embedding.engine.plugins.activity;

/** Stand-in for the Flutter engine's plugin that follows the activity's attach and detach. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
