package unnamed

import android.media.MediaCodec
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The lullaby recorder of PluginBridgeRegistrar's nv_sdk_lullaby_recorder bridge (its auxiliary):
 * recordLullaby records AAC from the microphone into the app's "lullaby" directory, close() stops
 * the recording in progress. target holds the channel a running recording waits on, or null.
 */
class LullabyRecorder {
    var target: Any? = null

    suspend fun recordLullaby(
        seconds: Long,
    ): RecordedLullaby {
        val logger = AppHelper.instance
        // Stops any recording still waiting on an earlier channel before target is replaced.
        close()
        target = Channel<Boolean>()
        val audioFrames = ArrayList<Any?>()
        val pipeline = AacCodecWrapper(AacEncoder("LullabyAACCodec"), AacFrameCollector(audioFrames))
        // 16000 Hz mono input. The same rate and channel count are passed to start() and must
        // match these options.
        val codecOptions = CodecOptions(
            AudioEncoding.PCM_S16LE,
            AudioEncoding.AAC,
            16000,
            1,
            AacProfile.AAC_LC.value,
        )
        pipeline.applyOptions(codecOptions)
        val audioRecorder = AudioRecorder("LullabyRecoder")
        // The callback receives the time limit and the pipeline, and gathers encoded frames into
        // audioFrames, which is read after recording ends.
        audioRecorder.callback = RecorderCallback(audioFrames, seconds, pipeline)
        audioRecorder.start(16000, 1)
        AppHelper.infoMessage(
            logger,
            "Start recording: startSuccess=true",
            null,
            6,
        )
        // Records until the timeout elapses or close() signals a stop
        try {
            // The limit is given in seconds, so 30 becomes 30000 ms. A send from close() ends the
            // wait normally. A timeout throws and is only logged, so both paths continue to saving
            // the file.
            withTimeout(1000L * seconds) {
                (target as Channel<Boolean>).receive()
            }
        } catch (e: Throwable) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            AppHelper.warnMessage(
                "Stop record lullaby for reason: ${e.message}",
                2,
                LullabyRecorder::class.simpleName,
                e,
            )
        } finally {
            // Runs on every path so the recorder is released even when the wait throws.
            audioRecorder.stop()
            val encoder = pipeline.delegate as AacEncoder
            // The codec is stopped only after the recorder, so no input arrives after it stops.
            // Clearing both fields leaves the encoder without a codec.
            val codec = encoder.codec
            codec?.stop()
            codec?.release()
            encoder.codec = null
            encoder.format = null
        }

        val directory = PathStrings.childDirectory(AppEnvironment.current.storageRoot, "lullaby")
        if (!File(directory).exists()) {
            File(directory).mkdirs()
        }
        // A random file name keeps recordings from overwriting each other in the shared directory.
        val uuid = UUID.randomUUID()
        val path = PathStrings.childFile(directory, "$uuid.aac")
        val stream = FileMerger(path, false)
        try {
            FileMerger.open(stream)
            for (frame in audioFrames) {
                // Each packet is written as its header bytes followed by its payload, in capture
                // order.
                for (packet in (frame as AudioFrame).frames as List<AdtsFrame>) {
                    val header = packet.header.toBytes()
                    stream.write(header.size, header)
                    val payload = packet.data
                    stream.write(payload.size, payload)
                }
            }
        } catch (e: Throwable) {
            AppHelper.errorMessage(
                2,
                null,
                "Failed to write aac to $path. cause: $e",
                LullabyRecorder::class.simpleName,
            )
            // Any write failure is logged with the path and then rethrown as
            // IllegalStateException, and the stream is still closed by finally.
            error("Failed to write aac file.")
        } finally {
            stream.close()
        }

        val md = FileDigest(path)
        val file = File(path)
        // Size, time and digests are read after the stream is closed, so they cover the complete
        // file. The name has the form "<date>_<time>" in the device's default time zone.
        val lastModified = file.lastModified()
        val localDateTime = Instant.fromEpochMilliseconds(lastModified)
            .toLocalDateTime(TimeZone.currentSystemDefault())
        val format = "${localDateTime.date}_${localDateTime.time}"
        return RecordedLullaby(
            lastModified,
            format,
            path,
            file.length(),
            md.digest("MD5"),
            md.digest("SHA-256"),
        )
    }

    suspend fun close() {
        (target as Channel<Boolean>?)?.trySend(true)
        target = null
    }
}

/**
 * The lullaby recorder's recordLullaby call: records for the time limit the call gives in seconds
 * (the argument itself, or its "duration" entry) with the bridge's recorder, and answers the new
 * recording as a JSON object with the fields listLocalRecords reports.
 */
suspend fun recordLullaby(host: PluginBridgeRegistrar, args: Any?): String {
    val limit = (if (args is Map<*, *>) args["duration"] else args) as Number?
        ?: error("Missing duration parameter.")
    val record = (host.auxiliary as LullabyRecorder).recordLullaby(limit.toLong())
    return kotlinx.serialization.json.buildJsonObject {
        put("lastModified", kotlinx.serialization.json.JsonPrimitive(record.lastModified))
        put("dateTime", kotlinx.serialization.json.JsonPrimitive(record.dateTime))
        put("filePath", kotlinx.serialization.json.JsonPrimitive(record.filePath))
        put("byteSize", kotlinx.serialization.json.JsonPrimitive(record.byteSize))
        put("md5Checksum", kotlinx.serialization.json.JsonPrimitive(record.md5Checksum))
        put("sha256Checksum", kotlinx.serialization.json.JsonPrimitive(record.sha256Checksum))
    }.toString()
}

/** The lullaby recorder's interruptRecord call: stops the recording in progress, if any. */
suspend fun interruptRecord(host: PluginBridgeRegistrar) {
    (host.auxiliary as LullabyRecorder).close()
}
