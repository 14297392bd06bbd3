package unnamed;

import android.content.Context;
import android.view.Surface;
import android.widget.FrameLayout;

/**
 * The layout a platform view is placed in for the Flutter side, with the surface it is drawn to.
 * release() gives the surface back; the container is then emptied and dropped by its controller.
 */
public class PlatformViewContainer extends FrameLayout {
    public Surface surface;

    public PlatformViewContainer(Context context) {
        super(context);
    }

    /** Releases the surface, if any; a second call does nothing. */
    public void release() {
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
            this.surface = null;
        }
    }
}
