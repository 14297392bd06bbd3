// Stand-in for the Flutter engine (README, "Stand-ins"): no Dart code runs and nothing is drawn.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.BinaryMessenger;
import unnamed.ActivityBindingImpl;

/**
 * Stand-in for the Flutter engine: it runs no Dart code and draws nothing. It holds the messenger that
 * carries method calls between the Flutter side and the plugins, and tells activity-aware plugins when the
 * activity attaches, detaches, gets a new intent, a permission result or an activity result.
 */
public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    public final FlutterRenderer renderer = new FlutterRenderer();
    private final List<ActivityAware> activityAwarePlugins = new ArrayList<>();
    private ActivityBindingImpl activityBinding;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public BinaryMessenger getMessenger() {
        return dartExecutor;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Adds a plugin that follows the activity; it is attached at once when an activity is attached. */
    public void addActivityAware(ActivityAware plugin) {
        activityAwarePlugins.add(plugin);
        if (activityBinding != null) {
            plugin.onAttachedToActivity(activityBinding);
        }
    }

    public ActivityBindingImpl getActivityBinding() {
        return activityBinding;
    }

    public void attachToActivity(Activity activity) {
        if (activityBinding != null) {
            detachFromActivity();
        }
        activityBinding = new ActivityBindingImpl(activity);
        for (ActivityAware plugin : new ArrayList<>(activityAwarePlugins)) {
            plugin.onAttachedToActivity(activityBinding);
        }
    }

    public void detachFromActivity() {
        if (activityBinding == null) {
            return;
        }
        for (ActivityAware plugin : new ArrayList<>(activityAwarePlugins)) {
            plugin.onDetachedFromActivity();
        }
        activityBinding = null;
    }

    public boolean onNewIntent(Intent intent) {
        return activityBinding != null && activityBinding.onNewIntent(intent);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return activityBinding != null && activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return activityBinding != null && activityBinding.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
