/*
 * Decodes H.264 and H.265 frames onto an Android Surface through a platform MediaCodec, and hands
 * frames to a separate fallback decoder when no suitable codec exists or a retry window has run
 * out. decodeFrame is the entry point: under the lock it checks each key frame's SPS, then keeps
 * the current decoder, builds a new one in initDecoder, or closes the codec and switches to the
 * fallback in updateCodecParams. Frames then go into a MediaCodec input buffer through queueFrame,
 * or to the fallback engine whenever no codec exists. initDecoder starts a render coroutine that
 * is given the decoder, and closeCodec cancels and joins that coroutine before it stops the codec.
 * Size, frame rate, codec type, crop and the two fallback flags are shared state: release,
 * closeCodec, initDecoder and updateCodecParams set or reset it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Result;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class H26xMediaCodecEngine implements H26xCodecEngine {
    /**
     * Host whose playback callback receives a FrameInfo on each queued key frame when the config
     * allows playback.
     */
    public AvSynchronizer decoderHost;
    public int width;
    public int height;
    public int frameRate;
    /**
     * Crop from the most recent parsed SPS. It is stored before the codec decision, so both the
     * hardware path and the fallback path keep it.
     */
    public CropRegion crop;
    public MediaCodec mediaCodec;
    public Job renderJob;
    public boolean decoderReady;
    public Surface surface;
    public SurfaceProviderFunction surfaceProvider;
    public SurfaceSizeUpdater surfaceSizeUpdater;
    /**
     * Set once the fallback's initCodec has run. Nothing here clears it, so later enables reuse
     * the same initialized fallback.
     */
    public boolean fallbackInitialized;
    /**
     * When true, the key-frame handlers always call updateCodecParams. Only release and
     * initDecoder clear it, and initDecoder runs only while it is false, so once this is set the
     * engine stays on the fallback until release.
     */
    public boolean fallbackEnabled;
    /**
     * Wall-clock time of the last initDecoder call. It is zero until then, and isFallbackTimedOut
     * reads zero as "never started".
     */
    public long lastDecoderTime;
    /**
     * May be null. Every read below checks for null first, and a null config turns off playback
     * notifications and the retry timeout.
     */
    public final DeviceFlags config;
    public final SurfaceVideoDecoder fallbackEngine;
    public final EngineListener listener;
    public final Integer sensorId;
    public final BillingLogger logger;
    public final String logTag;
    public final SafeLazy logTagLazy;
    /**
     * Maps an exception message to a time. queueFrame reads it to decide whether to log an input
     * failure.
     */
    public final LinkedHashMap lastErrorTimes;
    public VideoCodec codecType;
    public String decoderName;
    /**
     * Monitor shared by decodeFrame and release, so a release cannot close the codec while a frame
     * is being queued.
     */
    public final String lock;
    /**
     * Starts true and is overwritten with frame.isDisplayable on every decoded frame.
     */
    public boolean lastKeyFrame;
    /**
     * Its samples are cleared at the end of every initDecoder call, whatever the outcome.
     */
    public final PercentileBandwidthEstimator pendingFrames;
    /**
     * Receives each frame's timestamp and key-frame flag before the frame is queued.
     */
    public final DecodeTimingTracker frameStats;

    public H26xMediaCodecEngine(String tag, DeviceFlags config, SurfaceVideoDecoder fallbackEngine, EngineListener listener, Integer sensorId) {
        this.config = config;
        this.fallbackEngine = fallbackEngine;
        this.listener = listener;
        this.sensorId = sensorId;
        this.logger = new BillingLogger(this);
        this.logTag = "MCH26X_".concat(tag);
        IndexedLambda tagSource = new IndexedLambda(this, 28);
        this.logTagLazy = new SafeLazy(tagSource);
        this.lastErrorTimes = new LinkedHashMap();
        this.codecType = VideoCodec.UNKNOWN;
        this.decoderName = "-";
        this.lock = "lock";
        this.lastKeyFrame = true;
        this.pendingFrames = new PercentileBandwidthEstimator();
        // A null config gives the tracker false for canStandby.
        this.frameStats = new DecodeTimingTracker(sensorId, config != null ? config.canStandby : false);
    }

    /**
     * Uses System.identityHashCode so log lines can tell Surface instances apart, for example
     * "surface@12345(isValid=true)".
     */
    public static String surfaceToString(Surface surface) {
        if (surface == null) {
            return "null";
        }
        Object result;
        try {
            result = surface.isValid();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // If isValid throws, the surface is reported as invalid instead of the exception escaping
        // into a log call.
        boolean isValid = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        return "surface@" + System.identityHashCode(surface) + "(isValid=" + isValid + ")";
    }

    @Override
    public final Object captureFrame(Continuation callback) {
        // Both flags are needed: release disables the fallback but leaves fallbackInitialized set,
        // and capture must then go down the codec path.
        if (this.fallbackEnabled && this.fallbackInitialized) {
            Object result = this.fallbackEngine.captureFrame(callback);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return (Screenshot) result;
        }
        int width = this.width;
        if (width != 0) {
            int height = this.height;
            if (height != 0) {
                // The bitmap takes the last configured decode size, not the size of the Surface.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Surface view = this.surface;
                if (view != null && view.isValid()) {
                    CancellableContinuationImpl cancellableCallback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(callback), 1);
                    cancellableCallback.initCancellability();
                    PixelCopy.request(view, bitmap, new PixelCopyListener(this, cancellableCallback, bitmap), new Handler(Looper.getMainLooper()));
                    // Returns COROUTINE_SUSPENDED until the listener resumes the continuation with
                    // a result.
                    return cancellableCallback.getResult();
                }
            }
        }
        return null;
    }

    @Override
    public final void release() {
        BillingLogger.info(this.logger, getLogTag() + " Release MediaCodecH26xCodecEngine.");
        if (this.fallbackEnabled) {
            disableFallback();
            if (this.fallbackInitialized) {
                this.fallbackEngine.release();
            }
        }
        synchronized (this.lock) {
            closeCodec();
            this.codecType = VideoCodec.UNKNOWN;
            this.width = 0;
            this.height = 0;
        }
    }

    @Override
    public final void decodeFrame(VideoFrame frame) throws IOException {
        synchronized (this.lock) {
            List nalUnits;
            boolean isKey;
            if (frame instanceof H264Frame) {
                if (((H264Frame) frame).isKeyFrame()) {
                    handleH264KeyFrame((H264Frame) frame);
                }
                nalUnits = ((H264Frame) frame).nalUnits;
                isKey = ((H264Frame) frame).isKeyFrame();
            } else {
                if (!(frame instanceof H265Frame)) {
                    throw new IllegalArgumentException(Reflection.getOrCreateKotlinClass(frame.getClass()).getSimpleName() + " is not supported");
                }
                if (((H265Frame) frame).isKeyFrame()) {
                    handleH265KeyFrame((H265Frame) frame);
                }
                nalUnits = ((H265Frame) frame).nalUnits;
                isKey = ((H265Frame) frame).isKeyFrame();
            }
            // isDisplayable is read separately from isKeyFrame().
            this.lastKeyFrame = frame.isDisplayable;
            this.frameStats.onBeforeDecode(frame.timestamp, frame.isKeyFrame());
            boolean profilingEnabled = CodecProfiler.enabled;
            long timestamp = frame.timestamp;
            int sensor = this.sensorId;
            // Starts a trace task on GlobalScope for each frame, using the profiler's context. The
            // frame's decoding does not wait for it.
            BuildersKt.launch(GlobalScope.INSTANCE, CodecProfiler.profilerLogger, CoroutineStart.DEFAULT, new DecodeTraceTask(sensor, timestamp));
            MediaCodec mediaCodec = this.mediaCodec;
            // mediaCodec is null while the fallback is active or when decoder creation was skipped
            // or failed. In those cases the whole frame goes to the fallback engine.
            if (mediaCodec != null) {
                queueFrame(mediaCodec, nalUnits, frame.timestamp, isKey);
            } else {
                this.fallbackEngine.decodeFrame(frame);
            }
        }
    }

    @Override
    public final void initCodec() {
        String message = getLogTag() + " MediaCodecH26xCodecEngine initCodec, surface: " + surfaceToString(this.surface) + ", sensorId: " + this.sensorId;
        BillingLogger logger = this.logger;
        BillingLogger.info(logger, message);
        BillingLogger.info(logger, getLogTag() + " Preferences: " + this.config);
    }

    /**
     * The render job is cancelled and then joined with runBlocking before flush, stop and release,
     * so the coroutine is no longer using the codec while it is torn down. A failed flush is only
     * logged. A failed stop or release is caught by the outer handler, and the fields below are
     * reset in every case. Width and height are left alone; release clears those.
     */
    public final void closeCodec() {
        String message = getLogTag() + " Closing MediaCodec " + this.codecType + " decoder. Width -> " + this.width + " Height: " + this.height + " surface=" + surfaceToString(this.surface) + " decoder=" + this.decoderName;
        BillingLogger logger = this.logger;
        BillingLogger.info(logger, message);
        try {
            Job job = this.renderJob;
            if (job != null) {
                job.cancel(null);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new JoinJobTask(job));
            }
            MediaCodec codec = this.mediaCodec;
            BillingLogger.info(logger, "release decoder, " + (codec != null ? codec.hashCode() : 0));
            MediaCodec current = this.mediaCodec;
            if (current != null) {
                try {
                    current.flush();
                } catch (Exception e) {
                    BillingLogger.warn(logger, "Failed to flush decoder: " + e.getMessage());
                }
                current.stop();
                current.release();
            }
        } catch (Throwable th) {
            String failure = StringFormat.concat(getLogTag(), " Failed to release codec.");
            AppHelper.ZERO.logMessage(LogPriority.ERROR, logger.tag, th, failure);
        }
        this.mediaCodec = null;
        this.renderJob = null;
        this.decoderReady = false;
        this.codecType = VideoCodec.UNKNOWN;
    }

    /**
     * Waits up to 200 microseconds for an input buffer. If none is free, or the calling thread was
     * interrupted (Thread.interrupted also clears that flag), the frame is dropped without
     * logging.
     */
    public final void queueFrame(MediaCodec h264Decoder, List nalUnits, long pts, boolean keyFrame) {
        BillingLogger logger = this.logger;
        try {
            int index = h264Decoder.dequeueInputBuffer(200L);
            if (index >= 0 && !Thread.interrupted()) {
                BillingLogger.debug(logger, getLogTag() + " MediaCodec inputBufferID: " + index);
                // 1 marks a key frame; 8 marks a partial frame on API 26+
                int codecFlags = keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? MediaCodec.BUFFER_FLAG_PARTIAL_FRAME : 0;
                DeviceFlags config = this.config;
                // Only key frames trigger the FrameInfo notification, and only when the config
                // allows playback.
                if (config != null && config.canPlayback && keyFrame) {
                    AvSynchronizer host = this.decoderHost;
                    if (host != null) {
                        FrameInfo frameInfo = new FrameInfo(this.sensorId, this.decoderName, this.width, this.height, this.frameRate, this.crop);
                        PlaybackListener infoListener = host.callback;
                        if (infoListener != null) {
                            infoListener.onStateChanged(frameInfo);
                        }
                    }
                }
                ByteBuffer buffer = h264Decoder.getInputBuffer(index);
                if (buffer != null) {
                    ((Buffer) buffer).clear();
                    Iterator it = nalUnits.iterator();
                    int total = 0;
                    while (it.hasNext()) {
                        // Each NAL unit is written in Annex B form and the byte counts are summed.
                        // For example, units of 12 and 900 bytes give a size of 912. If the data
                        // overflows the buffer, put throws, the catch below handles it, and the
                        // frame is lost.
                        byte[] nalBuffer = ((NalUnit) it.next()).toBytes(NalFormat.AnnexB);
                        total += nalBuffer.length;
                        buffer.put(nalBuffer);
                    }
                    // MediaCodec takes presentation times in microseconds, so the timestamp is
                    // multiplied by 1000: 40 becomes 40000.
                    h264Decoder.queueInputBuffer(index, 0, total, 1000L * pts, codecFlags);
                    return;
                }
            }
        } catch (Throwable e) {
            // A failure is logged only when more than 2000 clock units have passed since the time
            // stored for the same message. A message with no entry counts as time 0.
            Long l = (Long) this.lastErrorTimes.get(e.getMessage());
            long lastErrorTime = l != null ? l.longValue() : 0L;
            ReentrantLock clockLock = AppWallClock.lock;
            if (AppWallClock.now(false) - lastErrorTime > 2000L) {
                BillingLogger.error(logger, getLogTag() + " Failed to dequeue input buffer. cause: " + ExceptionsKt.stackTraceToString(e));
            }
        }
    }

    /**
     * Only clears the flag and tells the listener. The fallback engine keeps its state, and so
     * does fallbackInitialized.
     */
    public final void disableFallback() {
        this.fallbackEnabled = false;
        String message = StringFormat.concat(getLogTag(), " disableFallbackCodecEngine: ", this.fallbackEngine.tag, " -> ", this.decoderName);
        BillingLogger.info(this.logger, message);
        this.listener.onFallbackChanged(this, this.fallbackEngine, Boolean.FALSE);
    }

    /**
     * The listener is told before the fallback is lazily initialized. initCodec runs only on the
     * first enable.
     */
    public final void enableFallback() {
        this.fallbackEnabled = true;
        String message = StringFormat.concat(getLogTag(), " enableFallbackCodecEngine: ", this.decoderName, " -> ", this.fallbackEngine.tag);
        BillingLogger logger = this.logger;
        BillingLogger.info(logger, message);
        this.listener.onFallbackChanged(this, this.fallbackEngine, Boolean.TRUE);
        BillingLogger.info(logger, getLogTag() + " isFallbackCodecEngineInitialized:" + this.fallbackInitialized);
        if (!this.fallbackInitialized) {
            this.fallbackEngine.initCodec();
            this.fallbackInitialized = true;
        }
    }

    public final String getLogTag() {
        return (String) this.logTagLazy.getValue();
    }

    /**
     * True only when the engine is not already on the fallback, a config exists with canRecord set
     * and retryCount above zero, a decoder has been set up, and at least retryCount * 1000 clock
     * units have passed since then. For example, retryCount 5 means 5000 units after the last
     * initDecoder. The key-frame handlers treat true as a reason to move to the fallback.
     */
    public final boolean isFallbackTimedOut() {
        if (!this.fallbackEnabled) {
            DeviceFlags config = this.config;
            if (config != null) {
                int retryCount = config.retryCount;
                if (config.canRecord && retryCount > 0 && this.lastDecoderTime != 0L) {
                    ReentrantLock clockLock = AppWallClock.lock;
                    if (AppWallClock.now(false) - this.lastDecoderTime >= retryCount * 1000L) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Asks media3's MediaCodecUtil for non-secure, non-tunneling decoders of the mime type and
     * accepts the first one that supports the size and frame rate, or failing that the size alone.
     * So a decoder that can handle 1920x1080 but not 120 fps still counts. A failed query returns
     * false, and decoders without video capabilities are skipped.
     */
    public final boolean hasCodecSupport(String mime, CodecConfig range) {
        int width = range.width;
        int height = range.height;
        FrameRate frameRate = range.frameRate;
        Integer frameRate2 = frameRate != null ? (Integer) frameRate.target : null;
        BillingLogger logger = this.logger;
        List decoders;
        try {
            decoders = MediaCodecUtil.getDecoderInfos(mime, false, false);
        } catch (MediaCodecUtil.DecoderQueryException e) {
            BillingLogger.error(logger, getLogTag() + " Failed to query MediaCodec for " + mime + " with " + width + "x" + height + "@" + frameRate2 + ". cause: " + ExceptionsKt.stackTraceToString(e));
            return false;
        }
        for (Object element : decoders) {
            androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) element;
            String name = codecInfo.name;
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.capabilities;
            if (capabilities == null) {
                continue;
            }
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            if (videoCapabilities == null) {
                continue;
            }
            // When the SPS has no frame rate, this check is skipped and only the size test below
            // applies.
            if (frameRate2 != null && videoCapabilities.areSizeAndRateSupported(width, height, frameRate2.intValue())) {
                BillingLogger.info(logger, StringFormat.builder(getLogTag(), " MediaCodec ", name, " supports ", mime).append(": ").append(width).append("x").append(height).append("@").append(frameRate2).append(".").toString());
                return true;
            }
            if (videoCapabilities.isSizeSupported(width, height)) {
                BillingLogger.info(logger, StringFormat.builder(getLogTag(), " MediaCodec ", name, " supports ", mime).append(": ").append(width).append("x").append(height).append("(fps:").append(frameRate2).append(" not matched!).").toString());
                return true;
            }
        }
        BillingLogger.warn(logger, getLogTag() + " No MediaCodec supports " + mime + ": " + width + "x" + height + "@frameRate.");
        return false;
    }

    /**
     * When both crops are set, it returns whether they are equal. Otherwise it compares whether
     * each one is set, and a null crop gives null. So two null crops match, a null crop against an
     * unset one gives null versus false and does not match, and a set crop against null does not
     * match.
     */
    public final boolean matchesCrop(CropRegion other) {
        CropRegion currentCrop = this.crop;
        if (currentCrop != null && currentCrop.isSet() && other != null && other.isSet()) {
            return Intrinsics.areEqual(currentCrop, other);
        }
        Boolean otherSet = other != null ? Boolean.valueOf(other.isSet()) : null;
        CropRegion current = this.crop;
        return Intrinsics.areEqual(otherSet, current != null ? Boolean.valueOf(current.isSet()) : null);
    }

    /**
     * Searches the NAL units for the first SPS and parses it. A missing SPS or a failed parse only
     * logs a warning, and so does a frame that is not a key frame.
     */
    public final void handleH264KeyFrame(H264Frame frame) throws IOException {
        if (frame.isKeyFrame()) {
            Iterator iterator = frame.nalUnits.iterator();
            Integer frameRate2;
            Object element;
            do {
                boolean hasNext = iterator.hasNext();
                frameRate2 = null;
                if (!hasNext) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!((NalUnit) element).isSps());
            NalUnit sps = (NalUnit) element;
            if (sps != null) {
                CodecConfig range = ParameterSetParser.parseSps(sps);
                if (range != null) {
                    int height = range.height;
                    int width = range.width;
                    CropRegion crop = range.crop;
                    boolean switchCodec = isFallbackTimedOut();
                    FrameRate frameRate = range.frameRate;
                    if (frameRate != null) {
                        frameRate2 = (Integer) frameRate.target;
                    }
                    VideoCodec videoCodec = VideoCodec.H264;
                    // Keeps the current decoder, and returns, only if the codec type, size and
                    // frame rate are unchanged (a new rate that is missing counts as unchanged),
                    // matchesCrop returns false, and either the fallback is active or the retry
                    // window has not run out.
                    if (this.codecType == videoCodec && this.width == width && this.height == height && (frameRate2 == null || this.frameRate == frameRate2.intValue()) && !matchesCrop(crop) && (this.fallbackEnabled || !switchCodec)) {
                        return;
                    }
                    boolean hasCodecSupport = hasCodecSupport("video/avc", range);
                    String message = getLogTag() + " switchCodec=" + switchCodec + ", enableFallbackCodec:" + this.fallbackEnabled + ", hasH264Codec=" + hasCodecSupport
                            + ", size:" + this.width + "x" + this.height + "@" + this.frameRate + " -> " + width + "x" + height + "@" + frameRate2
                            + ", codecType=" + this.codecType + " -> H264, sensorId=" + this.sensorId + ", crop: " + this.crop + " -> " + crop;
                    BillingLogger.info(this.logger, message);
                    this.crop = crop;
                    // If the engine is neither on the fallback nor timed out, it builds a
                    // MediaCodec when the platform supports the stream and otherwise falls back.
                    // If either of those is true, it stays on or moves to the fallback. For
                    // example, once the retry window has passed, the next key frame that reaches
                    // this point switches to the fallback even if a codec supports the stream.
                    if (!this.fallbackEnabled && !switchCodec) {
                        if (hasCodecSupport) {
                            initDecoder(videoCodec, range);
                            return;
                        }
                        updateCodecParams(videoCodec, range);
                        return;
                    }
                    updateCodecParams(videoCodec, range);
                    return;
                }
            }
            ErrorLogHelper.warn("SPS not found in keyframes.");
            return;
        }
        ErrorLogHelper.warn("frame is non-keyframes.");
    }

    /**
     * Follows handleH264KeyFrame step for step, but queries video/hevc support and records H265 as
     * the codec type.
     */
    public final void handleH265KeyFrame(H265Frame frame) throws IOException {
        if (frame.isKeyFrame()) {
            Iterator iterator = frame.nalUnits.iterator();
            Integer frameRate2;
            Object element;
            do {
                boolean hasNext = iterator.hasNext();
                frameRate2 = null;
                if (!hasNext) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!((NalUnit) element).isSps());
            NalUnit sps = (NalUnit) element;
            if (sps != null) {
                CodecConfig range = ParameterSetParser.parseSps(sps);
                if (range != null) {
                    int height = range.height;
                    int width = range.width;
                    CropRegion crop = range.crop;
                    boolean switchCodec = isFallbackTimedOut();
                    FrameRate frameRate = range.frameRate;
                    if (frameRate != null) {
                        frameRate2 = (Integer) frameRate.target;
                    }
                    VideoCodec videoCodec = VideoCodec.H265;
                    if (this.codecType == videoCodec && this.width == width && this.height == height && (frameRate2 == null || this.frameRate == frameRate2.intValue()) && !matchesCrop(crop) && (this.fallbackEnabled || !switchCodec)) {
                        return;
                    }
                    boolean hasCodecSupport = hasCodecSupport("video/hevc", range);
                    String message = getLogTag() + " switchCodec=" + switchCodec + ", enableFallbackCodec:" + this.fallbackEnabled + ", hasH264Codec=" + hasCodecSupport
                            + ", size:" + this.width + "x" + this.height + "@" + this.frameRate + " -> " + width + "x" + height + "@" + frameRate2
                            + ", codecType=" + this.codecType + " -> H265, sensorId=" + this.sensorId + ", crop:" + this.crop + " -> " + crop;
                    BillingLogger.info(this.logger, message);
                    this.crop = crop;
                    if (!this.fallbackEnabled && !switchCodec) {
                        if (hasCodecSupport) {
                            initDecoder(videoCodec, range);
                            return;
                        }
                        updateCodecParams(videoCodec, range);
                        return;
                    }
                    updateCodecParams(videoCodec, range);
                    return;
                }
            }
            ErrorLogHelper.warn("SPS not found in keyframes.");
            return;
        }
        ErrorLogHelper.warn("frame is non-keyframes.");
    }

    /**
     * Closes any MediaCodec and turns on the fallback, then records the new size and codec type so
     * the next key frame can compare against them. A stream without a frame rate keeps the
     * previous one: a rate of 30 with no rate in the SPS stays 30.
     */
    public final void updateCodecParams(VideoCodec videoCodec, CodecConfig range) {
        closeCodec();
        enableFallback();
        this.width = range.width;
        this.height = range.height;
        FrameRate frameRate = range.frameRate;
        Integer it;
        int value;
        if (frameRate != null && (it = (Integer) frameRate.target) != null) {
            value = it;
        } else {
            value = this.frameRate;
        }
        this.frameRate = value;
        this.codecType = videoCodec;
    }

    /**
     * Order matters here. The fallback is switched off and the old codec closed first. Then the
     * surface is resized, and a fresh surface is taken from the provider, keeping the current one
     * if the provider returns null or throws. Only then is a decoder created, and only if that
     * surface is valid and the codec type is known.
     */
    public final void initDecoder(VideoCodec videoCodec, CodecConfig range) throws IOException {
        disableFallback();
        closeCodec();
        Surface it = this.surface;
        BillingLogger logger = this.logger;
        FrameRate frameRate = range.frameRate;
        Integer frameRate2 = frameRate != null ? (Integer) frameRate.target : null;
        BillingLogger.info(logger, getLogTag() + " initDecoder prepare. codecType=" + videoCodec + " size=" + range.width + "x" + range.height + "@" + frameRate2
                + ", previousSurface=" + surfaceToString(it));
        try {
            BillingLogger.info(this.logger, getLogTag() + " surfaceSizeUpdater -> " + range.width + "x" + range.height);
            SurfaceSizeUpdater updater = this.surfaceSizeUpdater;
            if (updater != null) {
                updater.invoke(range.width, range.height);
            }
        } catch (Throwable e) {
            BillingLogger.warn(this.logger, getLogTag() + " Failed to update surface size to " + range.width + "x" + range.height + ". cause: " + e.getMessage());
        }
        Surface surface;
        try {
            SurfaceProviderFunction provider = this.surfaceProvider;
            if (provider != null) {
                surface = (Surface) provider.invoke();
                if (surface == null) {
                    surface = this.surface;
                }
            } else {
                surface = this.surface;
            }
        } catch (Throwable e2) {
            BillingLogger.warn(this.logger, getLogTag() + " Failed to get latest surface from provider. cause: " + e2.getMessage());
            surface = this.surface;
        }
        BillingLogger.info(this.logger, StringFormat.builder(getLogTag(), " initDecoder surface resolved. previous=", surfaceToString(it), ", latest=", surfaceToString(surface)).append(", changed=").append(it != surface).toString());
        this.surface = surface;
        ReentrantLock clockLock = AppWallClock.lock;
        // The time is stamped even when creation is skipped or fails, so the retry window in
        // isFallbackTimedOut counts from this attempt.
        this.lastDecoderTime = AppWallClock.now(false);
        FrameRate frameRate3 = range.frameRate;
        Integer frameRate4 = frameRate3 != null ? (Integer) frameRate3.target : null;
        BillingLogger.info(this.logger, getLogTag() + " Creating MediaCodec " + videoCodec + " decoder. Width: " + range.width + " Height: " + range.height + ", FrameRate: "
                + frameRate4 + ", surface=" + surfaceToString(this.surface) + ", crop: " + range.crop);
        Surface target = this.surface;
        if (target != null && target.isValid() && videoCodec != VideoCodec.UNKNOWN) {
            String mime = videoCodec == VideoCodec.H265 ? "video/hevc" : "video/avc";
            MediaFormat format = MediaFormat.createVideoFormat(mime, range.width, range.height);
            // The maximum size is set to the stream's own size.
            format.setInteger("max-width", range.width);
            format.setInteger("max-height", range.height);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The low-latency key is set only on API 30 and above.
                format.setInteger("low-latency", 1);
            }
            FrameRate frameRate5 = range.frameRate;
            Integer frameRate6 = frameRate5 != null ? (Integer) frameRate5.target : null;
            // A missing, zero or negative rate is left out of the format.
            if (frameRate6 != null && frameRate6.intValue() > 0) {
                format.setInteger("frame-rate", frameRate6);
            }
            // An IOException here is not caught by the inner handler. It leaves the method and
            // decodeFrame with the fallback already disabled and the old codec closed.
            MediaCodec decoder = MediaCodec.createDecoderByType(mime);
            BillingLogger.info(this.logger, getLogTag() + " Init mediacodec, " + decoder.hashCode());
            try {
                BillingLogger.info(this.logger, getLogTag() + " configure decoder " + decoder.hashCode() + " with " + surfaceToString(this.surface) + " format=" + format);
                decoder.configure(format, this.surface, null, 0);
                decoder.start();
                String name = decoder.getName();
                this.decoderName = name;
                this.decoderReady = false;
                BillingLogger.info(this.logger, getLogTag() + " start decoder success. decoder=" + decoder.hashCode() + " name=" + this.decoderName + " surface="
                        + surfaceToString(this.surface));
                // The render loop runs on a single-thread executor built for it and gets both the
                // decoder and this engine.
                this.renderJob = BuildersKt.launch(GlobalScope.INSTANCE, ThrowableUtils2.newNamedScheduledExecutor(1, "example.player.h26x.render"), CoroutineStart.DEFAULT, new H26xRenderLoop(decoder, this));
                // The engine's state is committed only after configure and start succeed, and
                // mediaCodec is assigned last, so decodeFrame starts queueing to the new decoder
                // only once that decoder is fully set up.
                this.codecType = videoCodec;
                this.width = range.width;
                this.height = range.height;
                FrameRate frameRate7 = range.frameRate;
                int value;
                Integer it2;
                if (frameRate7 != null && (it2 = (Integer) frameRate7.target) != null) {
                    value = it2;
                } else {
                    value = this.frameRate;
                }
                this.frameRate = value;
                this.mediaCodec = decoder;
            } catch (Exception e3) {
                BillingLogger.error(this.logger, getLogTag() + " configure/start decoder failed: " + ExceptionsKt.stackTraceToString(e3) + ".");
                try {
                    decoder.release();
                } catch (Exception e4) {
                    BillingLogger.warn(this.logger, getLogTag() + " Failed to release failed decoder: " + e4.getMessage());
                }
                this.mediaCodec = null;
                enableFallback();
            }
        } else {
            // When creation is skipped, the fallback stays off and mediaCodec stays null.
            // decodeFrame then passes frames to the fallback engine, and the codec type left at
            // UNKNOWN by closeCodec makes the next key frame try again.
            String reason = videoCodec == VideoCodec.UNKNOWN ? "codecType_unknown" : "surface_invalid";
            BillingLogger.warn(this.logger, getLogTag() + " Skip decoder creation. codecType=" + videoCodec + " surface=" + surfaceToString(this.surface) + " reason=" + reason);
        }
        PercentileBandwidthEstimator pending = this.pendingFrames;
        // The pending samples are cleared under the estimator's own lock, and this runs whether
        // the decoder was created, skipped or failed.
        synchronized (pending.lock) {
            pending.samples.clear();
        }
    }
}
