/*
 * Reacts to each image-available event from an ImageReader by posting a task, built from the owner
 * and the callback, onto the stored executor rather than doing the work in the listener.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final ImageAvailableListener callback;
    public final Executor executor;
    public final ImageReaderDelegate owner;

    public ImageReaderListener(ImageReaderDelegate owner, Executor executor, ImageAvailableListener callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderDelegate imageReaderDelegate = this.owner;
        Executor executor = this.executor;
        ImageAvailableListener callback = this.callback;
        // The check of w and the submission happen together under the owner's y lock; when w is
        // true, the event is dropped and nothing is posted.
        synchronized (imageReaderDelegate.y) {
            if (!imageReaderDelegate.w) {
                executor.execute(new a40(imageReaderDelegate, callback, 2));
            }
        }
    }
}
