/*
 * Synchronizes one stream's video and audio for playback. enqueueFrame sorts incoming payloads: it
 * queues video frames and key-frame timestamps under bufferLock, and it queues audio under
 * audioLock. start builds the decoder engine, launches FrameSyncLambda on its own executor as
 * syncJob, and runs two audio coroutines as children of that job. stop cancels and joins that job
 * before it frees the decoder and audio state, and reset is stop followed by start. AAC frames go
 * through an AacCodecWrapper, whose PCM comes back through onEncoderEvent. PCM chunks become
 * samples in audioSampleQueue, and their running length is kept in audioDurationMs.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.media.AudioFormat
import android.media.AudioTrack
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements EncoderListener so the AAC wrapper can hand decoded PCM back through onEncoderEvent.
 */
internal class AvSynchronizer(private val streamId: String, val sensorId: Int,
    private val frameSink: TextureVideoRenderer, private val syncMode: DecodeMode,
    val config: RtcSettings?, @JvmField val callback: PlaybackListener?) :

    EncoderListener {
  val logTag by lazy { "[$sensorId]" }
  /**
   * Lets only one start or stop run at a time, so syncJob and frameSource are replaced as a whole.
   */
  private val syncLock = ReentrantLock()
  val bufferLock = ReentrantLock()
  val inputQueue = PcmQueue<VideoFrame>()
  @JvmField var syncJob: Job? = null
  /**
   * Holds the timestamp of each key frame that goes into inputQueue.
   */
  val gopQueue = PcmQueue<Long>()
  var frameSource: H26xCodecEngine? = null
  /** The lowest video latency (now - pts) seen so far, the frame pacing's baseline; -1 until the first frame. */
  var minLatency = -1L
  /** The previous frame's video latency (FrameSyncLambda). */
  var lastLatency = 0L
  private var lastKeyFrameTs = -1L

  val audioLock = ReentrantLock()
  private val audioInputQueue = PcmQueue<PcmChunk>()
  private val audioFrameQueue = PcmQueue<AudioFrame>()
  val audioSampleQueue = PcmQueue<ByteArray>()
  /**
   * Stays -1 until the first PCM chunk fixes the format. release sets it back to -1, so the next
   * chunk sets the format up again.
   */
  var sampleRate = -1
  var channelCount = -1
  var audioOutput: ConnectionParams? = null
  private var audioEncoder: AacCodecWrapper? = null
  private var lastFrameTime = 0L
  private var soundTouch: SoundTouchHandle? = null
  var lastRenderTime = -1L
  var audioDurationMs = 0L
  /**
   * When false, the first chunk still records the format but no AudioTrack is created.
   */
  var autoStartAudio = true
  private var synced = false
  /**
   * While true, writeAudioSamples drops every queued sample instead of adding to them.
   */
  var seeking = false

  init {
    // The flag is set on CodecProfiler itself, so the most recently built synchronizer decides it
    // for all of them.
    CodecProfiler.enabled = config?.profilingEnabled ?: false
  }

  fun enqueueFrame(frame: TimedPayload) {
    val ts = frame.timestamp
    if (frame is VideoFrame) {
      bufferLock.withLock {
        if (frame.isKeyFrame()) {
          AppHelper.debugMessage(2,
              "$logTag input key frame, buffQ.count:${inputQueue.count}, gop.count:${gopQueue.count}.",
              "AVSynchronizer"
          )
          // The key-frame timestamp and its frame are added under the same bufferLock hold, so a
          // reader holding that lock sees both or neither.
          gopQueue.add(ts)
        }

        // The profiler event is logged in its own coroutine, so the lock is not held while it is
        // written.
        GlobalScope.launch(CodecProfiler.profilerLogger) {
          CodecProfiler.logEvent(CodecEvent.SOURCE, ts, sensorId)
        }
        inputQueue.add(frame)
        if (config?.deviceFlags?.canStandby == true) {
          AppHelper.infoMessage(AppHelper.ZERO,
              "$logTag input frame, buffQ.count:${inputQueue.count}, gop.count:${gopQueue.count}.",
              "AVSynchronizer",
              2
          )
        }
      }
    } else if (frame is PcmChunk) {
      onAudioFrame(frame)
    } else if (frame is PcmuChunk) {
      // μ-law chunks are converted to PCM and then follow the same path as PCM.
      onAudioFrame(PcmConverter.convert(frame))
    } else if (frame is AudioFrame) {
      audioLock.withLock {
        // The codec is built from the first AAC frame that arrives, using that frame's ADTS
        // header.
        if (audioEncoder == null) {
          initAudioCodec(frame)
        }
        audioFrameQueue.add(frame)
      }
    } else {
      AppHelper.verboseMessage(2, "$logTag ${frame.source} is unsupported.", "AVSynchronizer")
    }
  }

  fun reset() {
    AppHelper.infoMessage(AppHelper.ZERO, "$logTag reset", null, 6)
    stop()
    start()
  }

  fun start() {
    syncLock.withLock {
      // A second start is ignored while a job exists. The job's cancel handler clears syncJob, so
      // a start after stop goes ahead.
      if (syncJob != null) {
        AppHelper.warnMessage("$logTag Ignore starting media synchronizer!",
            2,
            "AVSynchronizer",
            null
        )
        return
      }

      AppHelper.infoMessage(AppHelper.ZERO,
          "$logTag Start media synchronizer",
          "AVSynchronizer",
          2
      )
      AppHelper.infoMessage(AppHelper.ZERO,
          "Select Video Mode: $syncMode, sensorId: $sensorId",
          "AVSynchronizer",
          2
      )

      // The engine is built and initialised before it is published as frameSource and before the
      // sync loop starts.
      val decoderEngine = DecoderEngines.createH26xDecoderEngine(syncMode, frameSink, this,
          config?.deviceFlags, sensorId)
      decoderEngine.initCodec()

      frameSource = decoderEngine

      val handleTask = FrameSyncLambda(this, null) as suspend CoroutineScope.() -> Unit

      val dispatcher = ThrowableUtils2.newNamedScheduledExecutor(4, "netvue.player.decoder")
      val job = GlobalScope.launch(dispatcher,
          block = handleTask)
      job.invokeOnCompletion { dispatcher.close() }
      // Cleared as soon as the job is cancelled (not once it has wound down), so that reset()'s start() runs.
      job.invokeOnCompletion(onCancelling = true, handler = SyncJobClearer(this) as (Throwable?) -> Unit)
      syncJob = job
      // The audio runs beside the video as children of the sync job, so stop() ends them too: queued
      // audio is handed on to the samples, which the audio pump plays.
      GlobalScope.launch(Dispatchers.IO + job) { while (isActive) if (!handOnAudio()) delay(5) }
      GlobalScope.launch(Dispatchers.IO + job) { runAudioLoop(this) }
    }
  }

  fun stop() {
    syncLock.withLock {
      AppHelper.debugMessage(2,
          "$logTag stop media synchronizer",
          "AVSynchronizer"
      )
      // Waits until the cancelled sync and audio coroutines have ended, so nothing below is released
      // while they still use it.
      syncJob?.let { runBlocking { it.cancelAndJoin() } }
      // This runs after the job has ended, so no consumer is still draining the queue.
      bufferLock.withLock {
        inputQueue.clear()
      }

      frameSource?.release()
      frameSource = null

      lastKeyFrameTs = -1L

      release()
    }
  }

  fun onDecodedFrame(ts: Long, width: Int, height: Int, flush: Boolean, crop: CropRegion?) {
    CodecProfiler.logEvent(CodecEvent.AFTER_DECODE, ts, sensorId)
    // A null crop passes through as null. Otherwise its four edges are copied.
    val frameCrop = if (crop != null) VideoFrameCrop(crop.left, crop.top, crop.right, crop.bottom) else null
    frameSink.onFrameRendered(width, height, ts, flush, frameCrop)
  }

  fun onAudioFrame(frame: PcmChunk) {
    audioLock.withLock {
      // Only the first chunk sets the format. Later chunks are queued as they are, even if their
      // rate or channel count differs.
      if (sampleRate <= 0) {
        sampleRate = frame.sampleRate
        channelCount = frame.channels
        if (autoStartAudio) {
          initAudioPlayer()
        }
      }

      audioInputQueue.add(frame)
    }
  }

  suspend fun saveScreenshot(): String? {
    // Returns null when there is no frame source or when capture yields nothing.
    val screenshot = frameSource?.captureFrame() as Screenshot? ?: return null
    val destinationDir = UserSession.storageDir
    val f = PathStrings.join(destinationDir, "${UUID.randomUUID()}.${screenshot.format.value}")

    val os = FileMerger(f, append = false)
    // Returns the file path on success and null on any Throwable. The stream is closed in both
    // cases.
    return try {
      os.open()
      os.write(screenshot.bytes.size, screenshot.bytes)
      f
    } catch (e: Throwable) {
      AppHelper.errorMessage(2, null, "$logTag Failed to save screenshot. cause: ${e.message}"
          , "AVSynchronizer")
      null
    } finally {
      os.close()
    }
  }

  /**
   * Takes the oldest queued audio on; false when there was none. An AAC frame goes to its decoder,
   * whose PCM comes back through onEncoderEvent into audioInputQueue; a PCM chunk's samples go to
   * audioSampleQueue, which the audio pump (AudioPumpLoop) plays.
   */
  fun handOnAudio(): Boolean {
    // Each poll holds audioLock only for the poll itself. The decoder write and the sample
    // hand-off run outside the lock.
    val frame = audioLock.withLock { audioFrameQueue.queue.pollFirst() }
    frame?.let { (audioEncoder?.delegate as AacEncoder?)?.write(it) }
    val chunk = audioLock.withLock { audioInputQueue.queue.pollFirst() } ?: return frame != null
    writeAudioSamples(chunk.data)
    return true
  }

  fun writeAudioSamples(bytes: ByteArray) {
    audioLock.withLock {
      // Discards everything queued so far, and resets the duration along with it.
      if (seeking) {
        audioSampleQueue.clear()
        audioDurationMs = 0
      } else {
        audioSampleQueue.add(bytes)
        // For example, a 3200-byte mono chunk at 16000 Hz adds 100 ms.
        audioDurationMs += bytesToDurationMs(bytes)
      }
    }
  }

  /**
   * Example: 3200 bytes of mono at 16000 Hz gives 3200 * 1000 / 2 / 1 / 16000 = 100 ms. The multiply is done
   * in Long so large buffers do not overflow Int. sampleRate must be positive: zero throws
   * ArithmeticException.
   */
  fun bytesToDurationMs(bytes: ByteArray): Long {
    // 16-bit PCM: 2 bytes per sample
    return bytes.size * 1000L / 2L / channelCount / sampleRate
  }

  fun initAudioCodec(frame: AudioFrame) {
    AppHelper.infoMessage(AppHelper.ZERO, "$logTag init audio codec", "AVSynchronizer", 2)

    // Sample rate, channel configuration and profile are all read from the first ADTS frame of
    // this AudioFrame.
    val sampleRate = AudioSampleRate.fromIndex((frame.frames.first() as AdtsFrame).header.fixedHeader.sampleRateIndex).toSampleRate()
    val channelCount = (frame.frames.first() as AdtsFrame).header.fixedHeader.channelConfig
    // ADTS stores the audio object type minus one
    val profile = (frame.frames.first() as AdtsFrame).header.fixedHeader.profile + 1
    val baseName = "${sensorId}${"_"}${streamId}"
    // All three decode modes use the same AAC wrapper.
    when (syncMode) {
      DecodeMode.Auto, DecodeMode.Software, DecodeMode.Hardware -> {
        val encoder = AacCodecWrapper(AacEncoder(baseName), this)
        audioEncoder = encoder
        encoder.applyOptions(CodecOptions(AudioEncoding.AAC, AudioEncoding.PCM_S16LE,
            sampleRate, channelCount, profile
        ))
      }
    }
  }

  fun initAudioPlayer() {
    AppHelper.infoMessage(AppHelper.ZERO, "$logTag init audio player", "AVSynchronizer", 2)
    val logTag = "${sensorId}${"_"}${streamId}"
    audioOutput = ConnectionParams(logTag = logTag)
    // These are copied into locals because, inside run, sampleRate and channelCount refer to the
    // ConnectionParams fields.
    val sampleRate = sampleRate
    val channelCount = channelCount
    audioOutput?.run {
      if (audioTrack != null) {
        // Throws IllegalStateException when this output already has a track.
        error("$tag Multiple initializations are not allowed.")
      }

      AppHelper.infoMessage(AppHelper.ZERO,
          "$tag initOutputSource: sampleRate=$sampleRate, channels=$channelCount", null, 6
      )
      this.sampleRate = sampleRate
      this.channelCount = channelCount
      // A streaming 16-bit track, using the platform's minimum buffer size for this format.
      audioTrack = AudioTrack(AudioRouteManager.focusStreamType, sampleRate,
          ChannelMask.fromChannelCount(channelCount), AudioFormat.ENCODING_PCM_16BIT,
          AudioTrack.getMinBufferSize(sampleRate, ChannelMask.fromChannelCount(channelCount),
              AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM)
      soundTouch = SoundTouchHandle()
      soundTouch!!.handle = SoundTouchHandle.jni.allocSoundtouch()

      // SoundTouch gets the synchronizer's channel count and sample rate, then its tempo change is
      // set.
      SoundTouchHandle.jni.setChannels(soundTouch!!.handle, this@AvSynchronizer.channelCount)
      soundTouch?.let { SoundTouchHandle.jni.setSampleRate(it.handle, this@AvSynchronizer.sampleRate) }
      soundTouch?.let { SoundTouchHandle.jni.setTempoChange(it.handle, 100.0) }
    }
  }

  /**
   * The queues are cleared under audioLock first. The output, codec and SoundTouch handle are then
   * freed, and the format fields go back to -1.
   */
  fun release() {
    audioLock.withLock {
      audioFrameQueue.clear()
      audioInputQueue.clear()
      audioSampleQueue.clear()
      audioDurationMs = 0
    }

    audioOutput?.reset()
    audioOutput?.let {
      it.reset()
      AppHelper.infoMessage(AppHelper.ZERO, "${it.tag} release", null, 6)
      it.audioTrack?.stop()
      it.audioTrack?.release()
      it.audioTrack = null
      it.sampleRate = -1
      it.channelCount = -1
    }
    audioOutput = null
    audioEncoder?.let {
      val encoder = it.delegate as AacEncoder
      // Stops the underlying codec and drops its codec and format, so the wrapper can no longer
      // decode.
      encoder.codec?.stop()
      encoder.codec = null
      encoder.format = null
    }
    audioEncoder = null
    soundTouch?.let { SoundTouchHandle.jni.release(it.handle) }
    soundTouch = null
    sampleRate = -1
    channelCount = -1
    lastRenderTime = -1
    synced = false
  }

  override fun onEncoderEvent(source: AacCodecWrapper, event: EncoderEvent) {
    if (event is PcmChunk) {
      // Only PCM events are acted on. Any other event is ignored.
      onAudioFrame(event)
    }
  }
}
