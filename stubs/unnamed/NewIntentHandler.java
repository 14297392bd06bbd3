package unnamed;

import android.content.Intent;

/** Stand-in for the Flutter engine's listener of the activity's new intents; true when consumed. */
public interface NewIntentHandler {
    boolean onNewIntent(Intent intent);
}
