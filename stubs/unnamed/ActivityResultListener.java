package unnamed;

import android.content.Intent;

/** Stand-in for the Flutter engine's listener of the activity's results; true when handled. */
public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
