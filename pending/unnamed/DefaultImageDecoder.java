/*
 * Decodes images for Flutter on Android, either straight from a byte buffer through the platform
 * ImageDecoder or by handing a media request to a session and waiting on its future. The target
 * field serves both paths: decode reads it as a TimestampHolder to report the decoded size, while
 * decodeAsync reads it as a Context to build its source factory and reach the main executor. Which
 * path is usable depends on what the matching constructor put in target.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class DefaultImageDecoder implements ImageDecoderApi {
    /**
     * Holds a TimestampHolder when built by the one-argument constructor, and is read as a Context
     * by decodeAsync, so each path needs the matching kind of object here.
     */
    public Object target;

    public DefaultImageDecoder(TimestampHolder timestampHolder) {
        this.target = timestampHolder;
    }

    /**
     * Called from the decodeBitmap header listener, before pixels are decoded. It sets an sRGB
     * target color space and an allocator, and when a TimestampHolder is present it passes the
     * image width, height and that holder's timestamp to FlutterJNI.
     */
    public static void configureDecoder(DefaultImageDecoder imageDecoder, ImageDecoder decoder, ImageDecoder.ImageInfo info) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        decoder.setAllocator(1);
        TimestampHolder timestampHolder = (TimestampHolder)imageDecoder.target;
        if(timestampHolder != null) {
            Size size = info.getSize();
            FlutterJNI.b(size.getWidth(), size.getHeight(), timestampHolder.timestamp);
        }
    }

    @Override
    public Bitmap decode(ByteBuffer buffer, ImageSize imageSize) {
        // On an IOException the error is logged and null is returned, so callers must handle a
        // missing bitmap.
        Bitmap bitmap;
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        try {
            bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, decoderSource) -> DefaultImageDecoder.configureDecoder(this, decoder, info));
        }
        catch(IOException e) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
            return null;
        }
        return bitmap;
    }

    /**
     * The request goes to the session's handler as message 1, and the result is taken from the
     * session's future.
     */
    public void decodeAsync(MediaRequest request, ResultCallback callback) {
        Context context = (Context)this.target;
        ExtractorSettings settings = new ExtractorSettings();
        synchronized(settings) {
            settings.flags = 6;
        }
        SourceFactory sourceFactory = new SourceFactory(context, settings);
        SessionState session = new SessionState(sourceFactory);
        ((MessageHandler)session.handler).obtainMessage(1, request).sendToTarget();
        ListenableFuture future = (SettableResult)session.future;
        // getMainExecutor() is only available from API 28.
        if(Build.VERSION.SDK_INT >= 28) {
            DecodeCallback decodeCallback = new DecodeCallback(this, callback);
            Executor mainExecutor = ((Context)this.target).getMainExecutor();
            future.addListener(new CallbackRunnable(future, decodeCallback, 0), mainExecutor);
            return;
        }
        // Below API 28 the callback gets an empty string right away, without waiting for the
        // session's future.
        callback.onResult("");
    }

    public DefaultImageDecoder() {}
}
