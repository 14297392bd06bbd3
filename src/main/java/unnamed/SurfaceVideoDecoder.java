/*
 * Decodes H.264 and H.265 frames in software and draws them on an Android Surface. decodeFrame
 * sends each frame to one of two FFmpeg-backed decoders and turns the RGBA output into a bitmap.
 * It draws that bitmap letterboxed on the surface returned by getRenderSurface, then notifies the
 * delegate. Along the way it logs profiler events, feeds the frame-rate tracker and, when
 * config.canRotate is set, launches reporter tasks on the IO dispatcher. initCodec sets up both
 * decoders and release frees them, each under that decoder's own lock. this.lock guards lastFrame,
 * which captureFrame encodes as a JPEG screenshot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Surface;

import com.netviewtech.sdk.ffmpeg.jni.NetvueAndroidFFMpeg;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SurfaceVideoDecoder implements H26xCodecEngine {
    /**
     * Receives stream info on key frames and a call for each rendered frame. While it is null,
     * frame notifications are skipped with a warning.
     */
    public AvSynchronizer delegate;

    /**
     * The surface used for the last render. getRenderSurface replaces it whenever the provider
     * returns a non-null surface.
     */
    public Surface surface;
    public SurfaceProviderFunction surfaceProvider;
    /**
     * Called only when the decoded frame size differs from surfaceWidth and surfaceHeight.
     */
    public SurfaceSizeUpdater surfaceSizeUpdater;
    public final String tag;
    public final DeviceFlags config;
    public final Integer sensorId;
    /**
     * Resolves to tag, that is "FFH26X_" followed by the id.
     */
    public final SafeLazy logTagLazy;
    /**
     * primary holds the native decoder and secondary holds the lock taken around each native call.
     */
    public final FfmpegFrameDecoder h264Decoder;
    public final FfmpegFrameDecoder h265Decoder;
    public final DecodeTimingReporter reporter;
    /**
     * Guards lastFrame across decodeFrame, captureFrame and release.
     */
    public final ReentrantLock lock;
    public final DecodeTimingTracker frameRateTracker;
    // last decoded frame, kept for screenshots
    public DecodedFrame lastFrame;
    /**
     * The last size passed to surfaceSizeUpdater without error. release resets both fields to 0,
     * so the next frame sends its size again.
     */
    public int surfaceWidth;
    public int surfaceHeight;


    public static String describeSurface(Surface surface) {
        if (surface == null) return "null";
        Object surfaceRef;
        // A throwable from isValid becomes a Result failure and is reported as isValid=false, so
        // this method never throws. Example output: surface@12345(isValid=true).
        try {
            surfaceRef = surface.isValid();
        } catch (Throwable throwable) {
            surfaceRef = ResultKt.createFailure(throwable);
        }
        boolean isValid = false;
        if (ResultErrors.a(surfaceRef) == null) isValid = (Boolean) surfaceRef;
        return "surface@" + System.identityHashCode(surface) + "(isValid=" + isValid + ")";
    }

    @Override
    public Object captureFrame(Continuation request) {
        ReentrantLock lock3 = this.lock;
        DecodedFrame lastFrame;
        lock3.lock();

        try {
            // Only the reference is read under the lock. The bitmap work below runs unlocked on
            // that snapshot.
            lastFrame = this.lastFrame;
        } finally {
            lock3.unlock();
        }

        if (lastFrame != null) {
            Bitmap bitmap = Bitmap.createBitmap(lastFrame.width, lastFrame.height, Bitmap.Config.ARGB_8888);
            // The buffer must hold at least width * height * 4 bytes, or copyPixelsFromBuffer
            // throws.
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap((byte[]) lastFrame.pixels));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();

            return new Screenshot(SaveImageFormat.JPG, Objects.requireNonNull(bytes));
        } else {
            // Null is returned before any frame has been decoded and after release.
            return null;
        }
    }

    @Override
    public void release() {
        AppHelper.infoMessage(
                  AppHelper.ZERO,
                  StringFormat.concat3(
                            this.getLogTag(),
                            " release codec h264 & h265, surface=",
                            SurfaceVideoDecoder.describeSurface(this.surface)),
                  null, 6);
        FfmpegFrameDecoder h264 = this.h264Decoder;
        // Each native release runs under that decoder's own lock, and the H.264 decoder is
        // released before the H.265 one.
        ReentrantLock h264Lock = (ReentrantLock) h264.secondary;
        h264Lock.lock();
        try {
            ((NetvueAndroidFFMpeg) h264.primary).releaseDecoder();
        } finally {
            h264Lock.unlock();
        }
        FfmpegFrameDecoder h265 = this.h265Decoder;
        ReentrantLock h265Lock = (ReentrantLock) h265.secondary;
        h265Lock.lock();
        try {
            ((NetvueAndroidFFMpeg) h265.primary).releaseDecoder();
        } finally {
            h265Lock.unlock();
        }

        this.lock.lock();
        try {
            // Clearing lastFrame makes captureFrame return null from now on.
            this.lastFrame = null;
        } finally {
            this.lock.unlock();
        }

        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
    }

    public SurfaceVideoDecoder(String id, DeviceFlags config, Integer sensorId) {
        Surface surfaceOrNull = null;
        this.surface = surfaceOrNull;
        this.config = config;
        this.sensorId = sensorId;
        this.tag = "FFH26X_".concat(id);
        Function0 getLogTag$3 = () -> this.tag;
        this.logTagLazy = new SafeLazy(getLogTag$3);
        this.h264Decoder = new FfmpegFrameDecoder();
        this.h265Decoder = new FfmpegFrameDecoder();

        // Reporter caching follows config.canRotate, and is false when there is no config.
        DecodeTimingReporter reporter = new DecodeTimingReporter(new CacheConfig(
                  (config != null ? config.canRotate : false)
        ));
        // Playback events from the reporter are forwarded to this decoder.
        reporter.listener = new PlaybackEventForwarder(this);
        this.reporter = reporter;
        this.lock = new ReentrantLock();
        this.frameRateTracker = new DecodeTimingTracker(sensorId, false);
    }

    @Override
    public void initCodec() {
        String tag = getLogTag();
        AppHelper.infoMessage(
                  AppHelper.ZERO,
                  tag + " init codec h264 & h265, surface=" + SurfaceVideoDecoder.describeSurface(
                            this.surface) + ", sensorId=" + this.sensorId,
                  null, 6
        );

        FfmpegFrameDecoder h264 = this.h264Decoder;
        ReentrantLock h264Lock = (ReentrantLock) h264.secondary;
        h264Lock.lock();
        // The H.264 decoder is initialized with 0 and the H.265 decoder with 1.
        try {
            ((NetvueAndroidFFMpeg) h264.primary).initDecoder(0);
        } finally {
            h264Lock.unlock();
        }

        FfmpegFrameDecoder h265 = this.h265Decoder;
        ReentrantLock h265Lock = (ReentrantLock) h265.secondary;
        h265Lock.lock();
        try {
            ((NetvueAndroidFFMpeg) h265.primary).initDecoder(1);
        } finally {
            h265Lock.unlock();
        }
    }

    public Surface getRenderSurface(int width, int height) {
        AppHelper level = AppHelper.ZERO;
        // A zero or negative dimension skips the size update, but a surface is still returned.
        if (width > 0 && height > 0) {
            // For example, after release both fields are 0, so a 1920x1080 frame calls the updater
            // with (1920, 1080). Later 1920x1080 frames skip the call.
            if (this.surfaceWidth != width || this.surfaceHeight != height) {
                try {
                    AppHelper.infoMessage(level, this.getLogTag() + " surfaceSizeUpdater(render) -> " + width + "x" + height, null, 6);
                    SurfaceSizeUpdater updater = this.surfaceSizeUpdater;
                    if (updater != null) {
                        updater.invoke(width, height);
                    }
                    // The size is recorded only after the updater returns normally. If it throws,
                    // the next frame tries again.
                    this.surfaceWidth = width;
                    this.surfaceHeight = height;
                } catch (Throwable throwable) {
                    AppHelper.warnMessage(StringFormat.concatBuilder(
                            new StringBuilder().append(this.getLogTag()).append(" Failed to update surface size to ").append(width).append("x").append(height),
                            ". cause: ", throwable.getMessage()),
                            6,null,null
                    );
                }
            }
        }

        Surface current = this.surface;
        Surface latest;
        try {
            SurfaceProviderFunction provider = this.surfaceProvider;
            if (provider != null) {
                Surface videoSurface = (Surface) provider.invoke();
                // A null from the provider keeps the current surface rather than clearing it.
                latest = (videoSurface == null) ? this.surface : videoSurface;
            } else {
                latest = this.surface;
            }
        } catch (Throwable throwable) {
            AppHelper.warnMessage(StringFormat.concat3(this.getLogTag(), " Failed to get latest surface from provider. cause: ", throwable.getMessage()), 6, null, null);
            // If the provider throws, the current surface is kept.
            latest = this.surface;
        }

        if (current != latest) {
            AppHelper.infoMessage(level, StringFormat.concat5(
                      this.getLogTag(), " surface updated(render). previous=",
                      SurfaceVideoDecoder.describeSurface(current), ", latest=",
                      SurfaceVideoDecoder.describeSurface(latest)),
                      null, 6);
        }
        // Storing the result makes it the baseline for the next call's change log.
        this.surface = latest;
        return latest;
    }

    public String getLogTag() {
        return (String) this.logTagLazy.getValue();
    }

    public void setDelegate(AvSynchronizer delegate) {
        AppHelper.infoMessage(AppHelper.ZERO, getLogTag() + " delegate: " + delegate, null, 6);
        this.delegate = delegate;
    }

    /**
     * Decodes an H.264 or H.265 frame, renders it to the current surface and reports
     * timing and stream information.
     */
    @Override
    public void decodeFrame(VideoFrame encodedFrame) {
        long timestamp = encodedFrame.timestamp;
        GlobalScope scope = GlobalScope.INSTANCE;
        DecodeTimingReporter reporter = this.reporter;
        DeviceFlags config = this.config;

        // Reporter tasks are launched in GlobalScope and not awaited. Phase 1 runs before
        // decoding, 0 after decoding, 2 after stream info, and DecodeTimingLogger runs last, after
        // rendering.
        if (config != null && config.canRotate) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReporterTask(reporter, timestamp, null, 1));
        }

        Integer sensorId = this.sensorId;
        // The profiler logs BEFORE_DECODE, AFTER_DECODE and RENDER for every frame, whatever
        // config holds.
        CodecProfiler.logEvent(CodecEvent.BEFORE_DECODE, timestamp, sensorId);

        this.frameRateTracker.onBeforeDecode(timestamp, encodedFrame.isKeyFrame());

        // H264Frame instances go to h264Decoder and H265Frame to h265Decoder. Other types are
        // logged and leave decodedFrame null, but the timing events still fire.
        boolean isH264 = encodedFrame instanceof H264Frame;
        DecodedFrame decodedFrame;
        CodecConfig configInfo = null;

        if (isH264) {
            H264Frame audioFrame = (H264Frame) encodedFrame;
            // key frames carry the SPS that describes the stream
            if (audioFrame.isKeyFrame()) {
                // Only the first SPS unit found is parsed.
                Iterator iterator = audioFrame.nalUnits.iterator();
                NalUnit audioSps = null;
                while (iterator.hasNext()) {
                    NalUnit unit = (NalUnit) iterator.next();
                    if (unit.isSps()) {
                        audioSps = unit;
                        break;
                    }
                }

                if (audioSps != null) {
                    // configInfo stays null for non-key frames and for key frames without an SPS,
                    // which later gives fps 0 and no crop.
                    configInfo = ParameterSetParser.parse(audioSps);
                }
            }

            // RGBA8888 output is requested because the render step below draws only that format.
            decodedFrame = h264Decoder.decode(encodedFrame, OutputPixelFormat.RGBA8888);

        } else if (encodedFrame instanceof H265Frame) {
            H265Frame videoFrame = (H265Frame) encodedFrame;
            if (videoFrame.isKeyFrame()) {
                Iterator iterator = videoFrame.nalUnits.iterator();
                NalUnit videoSps = null;
                while (iterator.hasNext()) {
                    NalUnit unit = (NalUnit) iterator.next();
                    if (unit.isSps()) {
                        videoSps = unit;
                        break;
                    }
                }

                if (videoSps != null) {
                    configInfo = ParameterSetParser.parse(videoSps);
                }
            }

            decodedFrame = h265Decoder.decode(encodedFrame, OutputPixelFormat.RGBA8888);

        } else {
            String tag = getLogTag();
            LogUtils.logExceptionFor(
                      SurfaceVideoDecoder.class,
                      StringFormat.concat2(tag, " The video encoded in this format is not supported for decoding."), null, 2);
            decodedFrame = null;
        }

        this.frameRateTracker.onAfterDecode(timestamp);
        CodecProfiler.logEvent(CodecEvent.AFTER_DECODE, timestamp, sensorId);

        if (config != null && config.canRotate) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReporterTask(reporter, timestamp, null, 0));
        }

        // Report stream information on key frames
        if (config != null && config.canPlayback && encodedFrame.isKeyFrame()) {
            AvSynchronizer currentDelegate = this.delegate;
            if (currentDelegate != null) {
                String codec = isH264 ? "FF.H264" : encodedFrame instanceof H265Frame ? "FF.H265" : "Unknown";

                // A failed decode reports size 0x0.
                int width = (decodedFrame != null) ? decodedFrame.width : 0;
                int height = (decodedFrame != null) ? decodedFrame.height : 0;

                int fps = 0;
                if (configInfo != null) {
                    FrameRate framesPerSecond = configInfo.frameRate;
                    if (framesPerSecond != null) {
                        Integer target = (Integer) framesPerSecond.target;
                        if (target != null) {
                            fps = target;
                        }
                    }
                }

                CropRegion cropRegion = null;

                if (configInfo != null) {
                    cropRegion = configInfo.crop;
                }

                FrameInfo frameInfo = new FrameInfo(
                          sensorId, codec, width, height, fps, cropRegion);
                PlaybackListener listener = currentDelegate.callback;
                if (listener != null) {
                    listener.onStateChanged(frameInfo);
                }
            }
        }

        if (config != null && config.canRotate) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReporterTask(reporter, timestamp, null, 2));
        }

        if (decodedFrame != null) {
            boolean isDisplayable = encodedFrame.isDisplayable;
            int height = decodedFrame.height;
            int width = decodedFrame.width;

            // Any other format is logged and not rendered, and lastFrame keeps its previous value.
            if (decodedFrame.format != OutputPixelFormat.RGBA8888) {
                String tag = this.getLogTag();
                LogUtils.logExceptionFor(
                  SurfaceVideoDecoder.class,
                  StringFormat.concat2(
                            tag, " The pixel format for images written to the Surface must be RGBA8888."),
                            null, 2);
            } else {
                ReentrantLock lock3 = this.lock;
                lock3.lock();
                try {
                    // lastFrame is set before drawing, so a screenshot is available even if the
                    // render below fails.
                    lastFrame = decodedFrame;
                } finally {
                    lock3.unlock();
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap((byte []) decodedFrame.pixels));

                try {
                    // The decoded size is passed so that a size change reaches surfaceSizeUpdater
                    // before drawing.
                    Surface renderSurface = getRenderSurface(width, height);
                    if (renderSurface != null) {
                        if (renderSurface.isValid()) {
                            Canvas canvas = renderSurface.lockCanvas(null);
                            // The black fill shows as the bars around the fitted frame.
                            canvas.drawColor(Color.BLACK);

                            // Fit the frame into the canvas keeping its aspect ratio
                            int canvasWidth = canvas.getWidth();
                            int canvasHeight = canvas.getHeight();
                            float frameRatio = (float) width / height;
                            Rect destRect = new Rect();
                            // Wider frame: a 1920x1080 frame on a 1080x1920 canvas gives
                            // scaledHeight 607 and a destination rect of (0, 656, 1080, 1263).
                            // Taller frame: a 640x480 frame on a 1920x1080 canvas gives
                            // scaledWidth 1440 and a rect of (240, 0, 1680, 1080).
                            if (frameRatio > (float) canvasWidth / (float) canvasHeight) {
                                int scaledHeight = (int) (canvasWidth / frameRatio);
                                destRect.set(0, (canvasHeight - scaledHeight) / 2, canvasWidth, (canvasHeight + scaledHeight) / 2);
                            } else {
                                int scaledWidth = (int) (canvasHeight * frameRatio);
                                destRect.set((canvasWidth - scaledWidth) / 2, 0, (canvasWidth + scaledWidth) / 2, canvasHeight);
                            }

                            // A null source rect scales the whole bitmap into destRect.
                            canvas.drawBitmap(bitmap, null, destRect, null);
                            renderSurface.unlockCanvasAndPost(canvas);

                            // The delegate is told about the frame only after the canvas has been
                            // posted.
                            AvSynchronizer renderDelegate = this.delegate;
                            if (renderDelegate != null) {
                                renderDelegate.onDecodedFrame(decodedFrame.pts, decodedFrame.width, decodedFrame.height, isDisplayable, null);
                            } else {
                                AppHelper.warnMessage(getLogTag() + " delegate is null, cannot notify decoded frame.", 2, Reflection.getOrCreateKotlinClass(SurfaceVideoDecoder.class).getSimpleName(), null);
                            }
                        } else {
                            AppHelper.warnMessage(getLogTag() + " Surface is invalid during render: " + SurfaceVideoDecoder.describeSurface(renderSurface), 2, Reflection.getOrCreateKotlinClass(SurfaceVideoDecoder.class).getSimpleName(), null);
                        }
                    } else {
                        AppHelper.warnMessage(getLogTag() + " Surface is null, cannot render image.", 2, Reflection.getOrCreateKotlinClass(SurfaceVideoDecoder.class).getSimpleName(), null);
                    }
                } catch (Throwable throwable) {
                    String tag2 = getLogTag();
                    LogUtils.logExceptionFor(SurfaceVideoDecoder.class, StringFormat.concat3(tag2, " Failed to render image. cause: ", throwable.getMessage()), null, 2);
                }
            }
        }

        if (config != null && config.canRotate) {
            // Null sizes are reported when decoding produced no frame.
            Integer decodedWidth = (decodedFrame != null) ? Integer.valueOf(decodedFrame.width) : null;
            Integer decodedHeight = (decodedFrame != null) ? Integer.valueOf(decodedFrame.height) : null;
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DecodeTimingLogger(encodedFrame, reporter, decodedWidth, decodedHeight, null));
        }

        // Logged even when nothing was drawn.
        CodecProfiler.logEvent(CodecEvent.RENDER, timestamp, sensorId);
    }
}
