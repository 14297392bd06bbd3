/*
 * A Flutter plugin that exposes recorders over the "com.example.record/messages" method channel.
 * Attaching to the engine builds a RecorderManager that shares one ActivityAwareHelper, an empty
 * concurrent recorder map, and the binding's messenger and context. Detaching disposes every
 * recorder and drops the manager. Activity attach and detach give the current activity to the
 * helper and add or remove it as a permission result listener.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RecordPlugin implements FlutterPlugin, ActivityAware {
  public RecorderManager recorderManager;
  public MethodChannel methodChannel;
  public ActivityPluginBinding activityBinding;
  public ActivityAwareHelper activityAware;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // If onAttachedToActivity ran before this point, activityAware would still be null, and the
    // activity and listener would not be set.
    activityAware = new ActivityAwareHelper();
    RecorderManager bridge = new RecorderManager();
    bridge.activityHelper = activityAware;
    bridge.messenger = binding.messenger;
    bridge.context = binding.context;
    bridge.recorders = new ConcurrentHashMap<>();
    recorderManager = bridge;
    methodChannel = new MethodChannel(binding.messenger, "com.example.record/messages");
    methodChannel.setMethodCallHandler(recorderManager);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // The handler is removed first, so no new calls reach the manager while its recorders are
    // disposed.
    if (methodChannel != null) methodChannel.setMethodCallHandler(null);
    methodChannel = null;

    if (recorderManager != null) {
      ConcurrentHashMap recorders = (ConcurrentHashMap) recorderManager.recorders;
      for (Object o : recorders.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        // Each recorder is disposed with its key before the map is cleared. The concurrent map's
        // iterator tolerates entries changing during this loop.
        recorderManager.disposeRecorder((RecorderWrapper) entry.getValue(), (String) entry.getKey());
      }
      recorders.clear();
    }
    recorderManager = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activityBinding = binding;

    if (activityAware != null) {
      activityAware.activity = ((ActivityBindingImpl) binding).activity;
      ((ActivityBindingImpl) binding).addPermissionResultListener(activityAware);
    }
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromActivity() {
    if (activityAware != null) {
      activityAware.activity = null;
      // The listener is removed through the stored binding, so activityBinding must still be the
      // binding it was added to.
      if (activityBinding != null) ((ActivityBindingImpl) activityBinding).removePermissionResultListener(activityAware);
    }
    activityBinding = null;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // A configuration-change reattach is a full detach followed by an attach with the new binding.
    onDetachedFromActivity();
    onAttachedToActivity(binding);
  }
}
