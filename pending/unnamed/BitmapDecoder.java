/*
 * Decodes an image buffer into a Bitmap and applies the request's transformation. With a nonzero
 * mode it takes the parent decoder's result as is. With mode zero, a null result from the parent
 * starts a platform decode of the same bytes, then an optional rotation, then the transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BitmapDecoder extends DefaultImageDecoder {
    /**
     * Zero turns on the platform fallback; any other value skips it.
     */
    public final int mode;

    public BitmapDecoder(TimestampHolder holder, int mode) {
        super(holder);
        this.mode = mode;
    }

    @Override
    public final Bitmap decode(ByteBuffer buffer, DecodeRequest request) {
        Bitmap bitmap;
        if (this.mode != 0) {
            bitmap = super.decode(buffer, request);
            bitmap = BitmapTransforms.apply(bitmap, request.transformation);
            return bitmap;
        } else {
            bitmap = super.decode(buffer, request);

            // fall back to the platform decoder when the default one fails
            if (bitmap == null) {
                // Copies only the bytes between the current position and the limit. get advances
                // the position, and rewind then sets it back to zero so the buffer can be read
                // again.
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                ((Buffer) buffer).rewind();

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining, options);
                if (decoded != null && request.rotation != 0) {
                    Matrix matrix = new Matrix();
                    // Rotation is in degrees, so a 640x480 image rotated by 90 becomes 480x640;
                    // the unrotated bitmap is recycled once the rotated copy exists.
                    matrix.postRotate(request.rotation);
                    Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    decoded.recycle();
                    bitmap = BitmapTransforms.apply(rotated, request.transformation);
                } else {
                    bitmap = BitmapTransforms.apply(decoded, request.transformation);
                }
            }
        }

        return bitmap;
    }
}
