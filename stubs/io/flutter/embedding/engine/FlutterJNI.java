// Stand-in for io.flutter.embedding.engine.FlutterJNI (the Flutter embedding, an AAR Maven can't use):
// only the members the app calls. This engine has no native part (no libflutter.so), so there is no
// library to load, and the display's refresh rate is kept here instead of being passed on.
package io.flutter.embedding.engine;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class FlutterJNI {
    /** The default display's refresh rate, as last read by updateRefreshRate. */
    public static volatile float refreshRateFPS = 60.0f;
    private Context context;

    /** Loads the engine's native library: there is none in this engine, so it only keeps the context. */
    public void loadLibrary(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Reads the refresh rate of the default display (of the context given to loadLibrary). */
    public void updateRefreshRate() {
        if (context == null) {
            return;
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        if (display != null) {
            refreshRateFPS = display.getRefreshRate();
        }
    }
}
