package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.PixelCopy;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends a surface screenshot: when PixelCopy finishes, resumes the waiting capture with the filled
 * bitmap, or with null when the copy failed (the failure is logged under the owner and tag).
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Object owner;
    public final CancellableContinuation continuation;
    public final Bitmap bitmap;
    public final String tag;

    public PixelCopyListener(Object owner, CancellableContinuation continuation, Bitmap bitmap) {
        this(owner, continuation, bitmap, null);
    }

    public PixelCopyListener(Object owner, CancellableContinuation continuation, Bitmap bitmap, String tag) {
        this.owner = owner;
        this.continuation = continuation;
        this.bitmap = bitmap;
        this.tag = tag;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (!this.continuation.isActive()) {
            return;
        }
        if (copyResult == PixelCopy.SUCCESS) {
            this.continuation.resumeWith(this.bitmap);
        } else {
            String who = this.owner == null ? "PixelCopy" : this.owner.getClass().getSimpleName();
            Log.w(who, "PixelCopy failed with result " + copyResult + (this.tag == null ? "" : " (" + this.tag + ")"));
            this.continuation.resumeWith(null);
        }
    }
}
