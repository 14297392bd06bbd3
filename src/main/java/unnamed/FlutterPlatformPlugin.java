package unnamed;

import android.app.Activity;

/**
 * The platform plugin of a Flutter screen: a is the activity the platform channel drives, c the
 * delegate told whether the framework handles back (may be null), e the system UI visibility flags
 * that b() applies to the activity's decor view.
 */
public final class FlutterPlatformPlugin {
    public final Activity a;
    public final PlatformPluginDelegate c;
    public int e;

    public FlutterPlatformPlugin(Activity activity, PlatformPluginDelegate delegate) {
        this.a = activity;
        this.c = delegate;
        // Layout stable and fullscreen layout until the Flutter side asks for another mode.
        this.e = 1280;
    }

    /** Applies the visibility flags in e to the activity's decor view. */
    public void b() {
        this.a.getWindow().getDecorView().setSystemUiVisibility(this.e);
    }
}
