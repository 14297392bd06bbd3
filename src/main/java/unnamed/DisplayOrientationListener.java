/*
 * Turns raw OrientationEventListener angles into one of four DisplayOrientation values and posts a
 * dispatch to the main thread only when that value changes. onListen and onCancel set and clear
 * the stored callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;

public final class DisplayOrientationListener extends OrientationEventListener implements EventStreamHandler {
    public GuardedCallback listener;
    public DisplayOrientation lastOrientation;

    @Override
    public final void onCancel(Object arguments) {
        this.listener = null;
    }

    @Override
    public final void onListen(Object arguments, GuardedCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        DisplayOrientation orientation;
        // -1 is the platform's unknown-orientation value, reported when the device lies flat; it
        // leaves lastOrientation unchanged.
        if (degrees == -1) {
            return;
        }

        // Each band spans 90 degrees around a right angle: for example, 100 gives LANDSCAPE_RIGHT,
        // while 330 and 20 both give PORTRAIT_UP, because the else covers 315 to 359 and 0 to 44.
        if (45 <= degrees && degrees < 135) {
            orientation = DisplayOrientation.LANDSCAPE_RIGHT;
        } else if (135 <= degrees && degrees < 225) {
            orientation = DisplayOrientation.PORTRAIT_DOWN;
        } else if (225 <= degrees && degrees < 315) {
            orientation = DisplayOrientation.LANDSCAPE_LEFT;
        } else {
            orientation = DisplayOrientation.PORTRAIT_UP;
        }

        // lastOrientation starts null, so the first valid reading always posts a dispatch.
        if (orientation != this.lastOrientation) {
            this.lastOrientation = orientation;
            (new Handler(Looper.getMainLooper())).post(new OrientationDispatch(this, orientation, 9));
        }

    }

    public DisplayOrientationListener(Context context, int rate) {
        super(context, rate);
    }
}
