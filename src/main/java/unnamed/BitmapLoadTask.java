/*
 * Output buffer that holds a decoded Bitmap; when it finishes, it hands itself back through
 * releaseOutputBuffer to the ImageBufferDecoder given at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadTask extends OutputBuffer {
    public Bitmap bitmap;
    public final ImageBufferDecoder callback;

    public BitmapLoadTask(ImageBufferDecoder imageBufferDecoder) {
        this.callback = imageBufferDecoder;
    }

    @Override
    public final void onFinished() {
        this.callback.releaseOutputBuffer(this);
    }
}
