/*
 * A Flutter plugin that answers calls on the "mmkv" method channel. On attach it loads the native
 * library once per process, keeps the application context and registers itself as the channel's
 * handler. Every call answers notImplemented if the library never loaded. Otherwise it answers
 * getSdkVersion or initializeMMKV, and any other method gets notImplemented.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

public class MMKVPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Static, so one successful load serves every engine. After a failed load it stays false, and
     * each later attach tries again.
     */
    public static boolean libraryLoaded = false;

    public MethodChannel channel;
    public Context context;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding engine) {
        if (!libraryLoaded) {
            try {
                System.loadLibrary("mmkv");
                libraryLoaded = true;
                Log.i("MMKV", "Native library 'mmkv' is loaded.");
            } catch (UnsatisfiedLinkError e) {
                Log.e("MMKV", "Failed to load native library 'mmkv', " + e.getMessage());
            }
        }

        // Needed by initializeMMKV, so calls work only after the plugin has been attached.
        this.context = engine.context;

        this.channel = new MethodChannel(engine.messenger, "mmkv");
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        if (this.channel != null) {
            try {
                this.channel.setMethodCallHandler(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        if (!libraryLoaded) {
            result.notImplemented();
            return;
        }

        switch (call.method) {
            case "getSdkVersion": {
                result.success(Build.VERSION.SDK_INT);
                break;
            }
            case "initializeMMKV": {
                final String rootDir = (String) call.argument("rootDir");
                Object value = call.argument("logLevel");
                // Defaults to index 1 when the argument is missing or not an Integer. The value
                // indexes MMKVLogLevel.values(), so an index outside that array throws
                // ArrayIndexOutOfBoundsException before any reply is sent.
                int logLevel = 1;
                if (value instanceof Integer) {
                    logLevel = (int) value;
                }

                MMKV.initialize(this.context, rootDir, MMKVLogLevel.values()[logLevel]);
                // Replies with the rootDir argument as it was received, which can be null.
                result.success(rootDir);
                break;
            }
            default: {
                result.notImplemented();
            }
        }
    }
}
