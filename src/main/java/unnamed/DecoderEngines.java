/*
 * Picks and wires a video decoder engine for a renderer: an H26xMediaCodecEngine in Hardware mode,
 * otherwise a SurfaceVideoDecoder. Each path logs its choice, attaches the synchronizer, installs
 * a surface provider and a size updater bound to the renderer, and hands the engine the renderer's
 * current surface. The surface is logged through describeSurface. A locked DeviceFlags sends every
 * mode to the SurfaceVideoDecoder path.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.view.Surface;
import kotlin.Result.Failure;

public abstract class DecoderEngines {
    /**
     * Null-safe equality: true for the same reference or for two nulls, otherwise
     * obj.equals(obj2), so objectsEqual(null, x) is false for any non-null x.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static final H26xCodecEngine createH26xDecoderEngine(DecodeMode decodeMode, TextureVideoRenderer textureVideoRenderer, AvSynchronizer avSynchronizer, DeviceFlags deviceFlags, Integer num) {
        // A null deviceFlags counts as not locked. A locked device skips the mode switch and
        // always gets a SurfaceVideoDecoder.
        if (deviceFlags != null ? deviceFlags.isLocked : false) {
            return createFfmpegDecoderEngine(num, textureVideoRenderer, deviceFlags, avSynchronizer);
        }
        // Auto and Software share the SurfaceVideoDecoder path, and only Hardware builds a
        // MediaCodec engine. A null decodeMode throws NullPointerException at the switch.
        switch (decodeMode) {
            case Auto:
                return createFfmpegDecoderEngine(num, textureVideoRenderer, deviceFlags, avSynchronizer);
            case Software:
                return createFfmpegDecoderEngine(num, textureVideoRenderer, deviceFlags, avSynchronizer);
            case Hardware: {
                AppHelper appHelper = AppHelper.INSTANCE;
                AppHelper.log(appHelper, "[selectH26xDecoder:" + num + "] select MediaCodecH26xCodecEngine", null, 6);
                String tag = textureVideoRenderer.tag;
                // The MediaCodec engine wraps its own SurfaceVideoDecoder with the same tag, flags
                // and index. It reports through an EngineListener bound to the renderer and
                // synchronizer.
                H26xMediaCodecEngine engine = new H26xMediaCodecEngine(tag, deviceFlags, new SurfaceVideoDecoder(tag, deviceFlags, num), new EngineListener(textureVideoRenderer, avSynchronizer), num);
                if (textureVideoRenderer instanceof TextureVideoRenderer) {
                    // The synchronizer is set here as the decoderHost field, while the other path
                    // uses setDelegate. The callbacks below get 0 as their last argument, where
                    // createFfmpegDecoderEngine passes 1.
                    engine.decoderHost = avSynchronizer;
                    engine.surfaceProvider = new SurfaceProviderFunction(textureVideoRenderer, 0);
                    engine.surfaceSizeUpdater = new SurfaceSizeUpdater(num, textureVideoRenderer, 0);
                    Surface surface = textureVideoRenderer.getSurface2();
                    String describeSurface = describeSurface(surface);
                    AppHelper.log(appHelper, "[selectH26xDecoder:" + num + "] " + tag + " initial MediaCodec surface -> " + describeSurface, null, 6);
                    // The initial surface may be null, in which case describeSurface logs the text
                    // "null".
                    engine.surface = surface;
                } else {
                    ErrorLogHelper.log(StringFormat.concat(Reflection.getOrCreateKotlinClass(textureVideoRenderer.getClass()).getQualifiedName(), " is not supported."));
                    engine = null;
                }
                return engine;
            }
            default:
                // Any decodeMode not listed above ends in NoWhenBranchMatchedException.
                Assertions.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Builds a log label from the surface's identity hash and validity, such as
     * surface@12345(isValid=true). If isValid() throws, the Throwable is caught and reported as
     * isValid=false instead of propagating.
     */
    public static final String describeSurface(Surface surface) {
        if (surface == null) {
            return "null";
        }
        Object o;
        try {
            o = Boolean.valueOf(surface.isValid());
        } catch (Throwable th) {
            o = new Failure(th);
        }
        if (o instanceof Failure) {
            o = Boolean.FALSE;
        }
        return "surface@" + System.identityHashCode(surface) + "(isValid=" + ((Boolean) o).booleanValue() + ")";
    }

    /**
     * Builds the SurfaceVideoDecoder used for Auto and Software modes and for locked devices. Its
     * wiring matches the hardware path except that the synchronizer goes through setDelegate.
     */
    public static final SurfaceVideoDecoder createFfmpegDecoderEngine(Integer num, TextureVideoRenderer textureVideoRenderer, DeviceFlags deviceFlags, AvSynchronizer avSynchronizer) {
        AppHelper appHelper = AppHelper.INSTANCE;
        AppHelper.log(appHelper, "[selectH26xDecoder:" + num + "] select FFMpegH26xCodecEngine", null, 6);
        SurfaceVideoDecoder decoder = new SurfaceVideoDecoder(textureVideoRenderer.tag, deviceFlags, num);
        if (textureVideoRenderer instanceof TextureVideoRenderer) {
            decoder.setDelegate(avSynchronizer);
            decoder.surfaceProvider = new SurfaceProviderFunction(textureVideoRenderer, 1);
            decoder.surfaceSizeUpdater = new SurfaceSizeUpdater(num, textureVideoRenderer, 1);
            Surface surface = textureVideoRenderer.getSurface2();
            String str2 = textureVideoRenderer.tag;
            String describeSurface = describeSurface(surface);
            AppHelper.log(appHelper, "[selectH26xDecoder:" + num + "] " + str2 + " initial FFMpeg surface -> " + describeSurface, null, 6);
            decoder.surface = surface;
        } else {
            ErrorLogHelper.log(LogUtils.buildString5Strings("Renderer ", textureVideoRenderer.tag, " with class ", Reflection.getOrCreateKotlinClass(textureVideoRenderer.getClass()).getQualifiedName(), " is not supported."));
            decoder = null;
        }
        return decoder;
    }
}
