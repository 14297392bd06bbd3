package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import android.content.Context;

import java.util.Map;

/**
 * The record plugin's method handler: keeps the recorders by the Flutter side's recorder id and answers the
 * calls on "com.example.record/messages" (create, hasPermission, start, pause, resume, isPaused, isRecording,
 * stop, cancel, dispose). The plugin disposes every recorder left when it detaches.
 */
public final class RecorderManager implements MethodChannel.MethodCallHandler {
    public ActivityAwareHelper activityHelper;
    public BinaryMessenger messenger;
    public Context context;
    public Map<String, RecorderWrapper> recorders;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String recorderId = call.argument("recorderId");
        if (recorderId == null) {
            result.error("record", "No recorderId given.", null);
            return;
        }
        if ("create".equals(call.method)) {
            recorders.put(recorderId, new RecorderWrapper());
            result.success(null);
            return;
        }
        RecorderWrapper recorder = recorders.get(recorderId);
        if (recorder == null) {
            result.error("record", "No recorder under this id.", null);
            return;
        }
        switch (call.method) {
            case "hasPermission":
                activityHelper.hasPermission(result::success);
                break;
            case "start":
                try {
                    recorder.start(call.argument("path"), intArgument(call, "bitRate", 128000),
                            intArgument(call, "sampleRate", 44100), intArgument(call, "numChannels", 2));
                    result.success(null);
                } catch (Exception e) {
                    result.error("record", e.getMessage(), null);
                }
                break;
            case "pause":
                recorder.pause();
                result.success(null);
                break;
            case "resume":
                recorder.resume();
                result.success(null);
                break;
            case "isPaused":
                result.success(recorder.paused);
                break;
            case "isRecording":
                result.success(recorder.isRecording());
                break;
            case "stop":
                result.success(recorder.stop());
                break;
            case "cancel":
                recorder.cancel();
                result.success(null);
                break;
            case "dispose":
                disposeRecorder(recorder, recorderId);
                result.success(null);
                break;
            default:
                result.notImplemented();
        }
    }

    /** Ends the recorder's recording, keeping its file, and forgets it. */
    public void disposeRecorder(RecorderWrapper recorder, String recorderId) {
        recorder.stop();
        recorders.remove(recorderId);
    }

    private static int intArgument(MethodCall call, String key, int fallback) {
        Object value = call.argument(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
