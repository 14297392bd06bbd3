package unnamed

import java.io.FileOutputStream

/**
 * The MP4 muxing role: opens audio and video tracks on the muxer bridge, corrects each frame's
 * presentation timestamp with a [TimestampCorrector] and writes it, and finishes the MP4 (MediaBridge).
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class MP4ComponentHolder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(bridge: MediaBridge, flags: Int) {
        // The 4 bit of flags turns on audio start alignment in correctTimestamp.
        val alignAudioStart = (flags and 4) != 0
        this.first = bridge
        this.second = TimestampCorrector(alignAudioStart)
    }

    /** A holder muxing into output (Mp4Converter's conversions). */
    constructor(output: FileOutputStream, flags: Int) : this(MediaBridge(output), flags)

    /**
     * Repairs non-monotonic or gapped presentation timestamps before the frame is written.
     */
    fun correctTimestamp(track: EncoderHandle, frame: MediaFrame) {
        // The frame type must match the track's codec, and a mismatch raises an argument error. A
        // frame with no NAL units or samples is skipped without touching the corrector.
        if (track is H264TrackHandle) {
            if (frame !is H264Frame) {
                Checks.argumentError("The types of Track and Frame do not match.")
                return
            }
            if (frame.nalUnits.isEmpty()) {
                return
            }
        } else if (track is H265TrackHandle) {
            if (frame !is H265Frame) {
                Checks.argumentError("The types of Track and Frame do not match.")
                return
            }
            if (frame.nalUnits.isEmpty()) {
                return
            }
        } else if (track is AacTrackHandle) {
            if (frame !is AudioFrame) {
                Checks.argumentError("The types of Track and Frame do not match.")
                return
            }
            if (frame.frames.isEmpty()) {
                return
            }
        } else if (track is PcmTrackHandle && frame !is PcmuChunk && frame !is PcmChunk) {
            Checks.argumentError("The types of Track and Frame do not match.")
            return
        }
        val corrector = this.second as TimestampCorrector
        var pts = frame.pts

        // The interval is fixed by the first video frame seen, whether or not it carries an SPS.
        // Without a usable rate, 15 fps is assumed and never revisited. Example: 25 fps gives 1000
        // / 25 = 40 ms; the fallback gives 1000 / 15 = 66 ms.
        if (corrector.videoFrameIntervalMs == -1L && frame is VideoFrame) {
            val frameRate: Number? = when (frame) {
                is H264Frame -> if (frame.isKeyFrame()) {
                    val sps = frame.nalUnits.firstOrNull { (it as NalUnit).isSps() }
                    sps?.let { ParameterSetParser.parse(it) }?.frameRate?.target as Int?
                } else {
                    null
                }

                is H265Frame -> if (frame.isKeyFrame()) {
                    val sps = frame.nalUnits.firstOrNull { (it as NalUnit).isSps() }
                    sps?.let { ParameterSetParser.parse(it) }?.frameRate?.target as Int?
                } else {
                    null
                }

                else -> null
            }
            // Rates above 200 are discarded in favour of the 15 fps default.
            val limitedFps: Int? = if (frameRate != null && frameRate.toInt() in 1..200) frameRate.toInt() else null
            val fps: Long = limitedFps?.toLong() ?: 15L
            val interval = 1000L / fps
            corrector.videoFrameIntervalMs = interval
            AppLog.logLine(6, "VPTSC: fps=$fps, itv=$interval", null)
        }

        if (corrector.audioFrameIntervalMs == -1L && frame.source == PayloadResult.AUDIO) {
            if (frame is AudioFrame) {
                val samples = frame.frames
                val firstSample = samples.firstOrNull() as AdtsFrame?
                val samplingRate = if (firstSample != null) {
                    val index = firstSample.header.fixedHeader.sampleRateIndex
                    AudioSampleRate.fromIndex(index).toSampleRate()
                } else {
                    8000
                }
                val head = samples.firstOrNull() as AdtsFrame?
                val channelCount = if (head != null) head.header.fixedHeader.channelConfig else 1
                // An AAC frame carries 1024 samples, so its duration in ms is 1024 * 1000 / rate.
                // Example: 44100 Hz gives 23 ms, and the 8000 Hz fallback gives 128 ms. The
                // channel count is only logged.
                val interval = 1024000L / samplingRate
                corrector.audioFrameIntervalMs = interval
                AppLog.logLine(6, "APTSC_AAC: spr=$samplingRate, ch=$channelCount, itv=$interval", null)
            } else if (frame is PcmChunk) {
                val sampleRate = frame.sampleRate
                val data = frame.data
                val size = data.size.toDouble()
                val bits = frame.bitsPerSample
                val channels = frame.channels
                // Bytes divided by bytes per sample frame gives samples per channel, which is then
                // multiplied by the ms per sample. Example: 320 bytes, mono, 16 bit at 8000 Hz is
                // 160 samples, and 160 * 0.125 = 20 ms. The result is truncated.
                val interval = (size / (channels * (bits / 8.0)) * (1000.0 / sampleRate)).toLong()
                corrector.audioFrameIntervalMs = interval
                AppLog.logLine(
                    6,
                    "APTSC_PCM: spr=$sampleRate, sps=$bits, ch=$channels, ps=${data.size}, itv=$interval",
                    null
                )
            } else if (frame is PcmuChunk) {
                val sampleRate = frame.sampleRate
                val data = frame.data
                val size = data.size.toDouble()
                val bits = frame.bitsPerSample
                val channels = frame.channels
                // Same formula as PCM; 160 bytes of 8-bit mono at 8000 Hz give 20 ms.
                val interval = (size / (channels * (bits / 8.0)) * (1000.0 / sampleRate)).toLong()
                corrector.audioFrameIntervalMs = interval
                AppLog.logLine(
                    6,
                    "APTSC_PCMU: spr=$sampleRate, sps=$bits, ch=$channels, ps=${data.size}, itv=$interval",
                    null
                )
            } else {
                AppLog.logIssue(
                    "Unknown audioFrame: " + frame::class.simpleName + ", codecType=" + frame.source,
                    6,
                    null,
                    null
                )
            }
        }

        val corrected: Long
        if (frame is VideoFrame) {
            val lastTime = corrector.lastVideoPts
            if (lastTime != null) {
                // A PTS that does not advance is replaced by the previous one plus one frame
                // interval, so the stored last PTS keeps increasing. With no positive interval the
                // PTS passes through unchanged and is only logged.
                if (pts <= lastTime) {
                    val interval = corrector.videoFrameIntervalMs
                    if (interval > 0L) {
                        pts = lastTime + corrector.videoFrameIntervalMs
                    } else {
                        AppLog.logIssue("VPTSC: videoFrameIntervalMs: $interval", 6, null, null)
                    }
                } else if (pts - lastTime > 300L) {
                    val adjustment = pts - lastTime - 67L
                    if (adjustment >= 0L) {
                        corrector.videoGapOffset += adjustment
                    } else {
                        AppLog.logIssue("VPTSC: offset=$adjustment", 6, null, null)
                    }
                }
            }
            // Stores the source-side PTS (after any bump), not the corrected value, so gap
            // detection always compares source timestamps.
            corrector.lastVideoPts = pts
            // The base is shared by audio and video. Whichever stream delivers the first frame
            // fixes firstPts, and both streams are measured from it.
            val base = corrector.firstPts
            val startPts: Long
            if (base != null) {
                startPts = base
            } else {
                corrector.firstPts = pts
                startPts = pts
            }
            val offset = corrector.videoGapOffset
            corrected = pts - startPts - offset
            ClassLog.log(TimestampCorrector::class.java, "Video PTS: $lastTime -> $corrected, ofs:$offset", 2)
        } else {
            if (frame.source != PayloadResult.AUDIO) {
                Checks.argumentError("Only supports PTS correction of audio and video frames.")
                return
            }
            val lastTime = corrector.lastAudioPts
            if (lastTime != null) {
                if (pts <= lastTime) {
                    val interval = corrector.audioFrameIntervalMs
                    if (interval > 0L) {
                        pts = lastTime + corrector.audioFrameIntervalMs
                    } else {
                        AppLog.logIssue("APTSC: audioFrameIntervalMs: $interval", 6, null, null)
                    }
                } else if (pts - lastTime > 300L) {
                    val adjustment = pts - lastTime - 67L
                    if (adjustment >= 0L) {
                        corrector.audioGapOffset += adjustment
                    } else {
                        AppLog.logIssue("APTSC: offset=$adjustment", 6, null, null)
                    }
                }
            }
            corrector.lastAudioPts = pts
            val base = corrector.firstPts
            val startPts: Long
            if (base != null) {
                startPts = base
            } else {
                corrector.firstPts = pts
                startPts = pts
            }
            val value = pts - startPts - corrector.audioGapOffset - 0L
            // With alignAudioStart, the first non-negative audio value becomes a fixed shift so
            // audio output starts at 0. Example: video sets the base at 1000 and the first audio
            // frame arrives at 1200, giving 200. That frame is written at 0, and every later audio
            // frame is written 200 ms earlier.
            if (corrector.alignAudioStart && !corrector.audioStartAligned && value >= 0L) {
                corrector.audioStartShift = value
                corrector.audioStartAligned = true
            }
            corrected = if (corrector.audioStartAligned) value - corrector.audioStartShift else value
            ClassLog.log(TimestampCorrector::class.java, "Audio PTS: $lastTime -> $corrected", 2)
        }

        // Frames whose corrected time is negative, such as audio stamped before the shared base,
        // are dropped without being written.
        if (corrected >= 0L) {
            (this.first as MediaBridge).writeSample(track.trackIndex, frame, corrected)
        }
    }

    fun toAudioTrack(frame: MediaFrame): EncoderHandle? {
        val mediaBridge = this.first as MediaBridge
        if (frame is AudioFrame) {
            for (sample in frame.frames) {
                val config = (sample as AdtsFrame).header
            }
            val audioTrackId = mediaBridge.addAudioTrack(frame)
            // A negative id from the bridge means no track was added and yields null.
            if (audioTrackId >= 0) {
                return AacTrackHandle(audioTrackId)
            }
        } else if (frame is PcmChunk) {
            val audioTrackId = mediaBridge.addAudioTrack(frame)
            if (audioTrackId >= 0) {
                return PcmTrackHandle(audioTrackId)
            }
        } else {
            if (frame !is PcmuChunk) {
                val className = frame::class.simpleName
                val pts = frame.pts
                val codecType = frame.source
                AppLog.logFailure(6, "Invalid audio frame: $className, pts:$pts, codecType:$codecType", null)
                Checks.argumentError("This type of audio frame is not supported.")
                return null
            }
            val audioTrackId = mediaBridge.addAudioTrack(frame)
            if (audioTrackId >= 0) {
                return PcmTrackHandle(audioTrackId)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun toVideoTrack(frame: VideoFrame): EncoderHandle? {
        val mediaBridge = this.first as MediaBridge
        if (frame is H264Frame) {
            // Only key frames can open a video track. A negative index from the bridge yields
            // null.
            if (!frame.isKeyFrame()) {
                Checks.argumentError("keyframe is not key frame.")
                return null
            }
            for (nalu in frame.nalUnits as List<NalUnit>) {
                if (nalu.isSps()) {
                    ParameterSetParser.parse(nalu)
                }
            }
            val trackIndex = mediaBridge.addVideoTrack(frame)
            if (trackIndex >= 0) {
                return H264TrackHandle(trackIndex)
            }
        } else {
            if (frame !is H265Frame) {
                val className = frame::class.simpleName
                val pts = frame.pts
                val codecType = frame.source
                AppLog.logFailure(6, "Invalid video frame: $className, pts:$pts, codecType:$codecType", null)
                Checks.argumentError("This type of video frame is not supported.")
                return null
            }
            if (!frame.isKeyFrame()) {
                Checks.argumentError("keyframe is not key frame.")
                return null
            }
            for (nalu in frame.nalUnits as List<NalUnit>) {
                if (nalu.isSps()) {
                    ParameterSetParser.parse(nalu)
                }
            }
            val trackIndex = mediaBridge.addVideoTrack(frame)
            if (trackIndex >= 0) {
                return H265TrackHandle(trackIndex)
            }
        }
        return null
    }

    fun finishSession() {
        (this.first as MediaBridge).finish()
    }
}
