/*
 * Receives either a loaded Bitmap with its LoadSource and two URIs, or the Exception the load
 * failed with.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, LoadSource loadSource, Uri uri, Uri uri2);

    void onFailure(Exception exc);
}
