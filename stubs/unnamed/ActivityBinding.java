package unnamed;

import android.app.Activity;

/** Stand-in for the Flutter engine's binding of a plugin to the activity that shows the engine. */
public interface ActivityBinding {
    Activity getActivity();
}
