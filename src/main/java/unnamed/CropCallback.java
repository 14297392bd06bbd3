/*
 * Receives the outcome of a crop: the cropped image's Uri, size and offsets, or the failure.
 */
package unnamed;

import android.net.Uri;

public interface CropCallback {
    void onBitmapCropped(Uri bitmapUri, int imageWidth, int imageHeight, int offsetX, int offsetY);

    void onCropFailure(Throwable t);
}
