package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * Joins MP4 files into one (joinMP4Files, Mp4JoinTask): the video and audio samples of each input, in
 * the order given, are copied unchanged into one MP4. The first input's formats make the output's
 * tracks; each later input's samples go to the track of their kind, shifted to start where the
 * inputs before it ended (their longest track's duration). A join that fails throws and leaves no output.
 */
object Mp4Joiner {
    private const val BUFFER_SIZE = 4 * 1024 * 1024

    fun join(inputs: List<String>, output: String) {
        require(inputs.isNotEmpty()) { "No MP4 files to join." }
        val muxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // Output track by kind ("video", "audio").
        val tracks = HashMap<String, Int>()
        var started = false
        var offsetUs = 0L
        val buffer = ByteBuffer.allocate(BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        var joined = false
        try {
            for (input in inputs) {
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(input)
                    // Output track of each selected input track.
                    val selected = HashMap<Int, Int>()
                    var durationUs = 0L
                    for (i in 0 until extractor.trackCount) {
                        val format = extractor.getTrackFormat(i)
                        val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                        val kind = mime.substringBefore('/')
                        if (kind != "video" && kind != "audio") continue
                        var track = tracks[kind]
                        if (track == null) {
                            // Tracks can only be added before the muxer starts.
                            if (started) continue
                            track = muxer.addTrack(format)
                            tracks[kind] = track
                        }
                        extractor.selectTrack(i)
                        selected[i] = track
                        if (format.containsKey(MediaFormat.KEY_DURATION)) {
                            durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                        }
                    }
                    if (!started) {
                        if (tracks.isEmpty()) continue
                        muxer.start()
                        started = true
                    }
                    var lastUs = -1L
                    while (true) {
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        val track = selected[extractor.sampleTrackIndex]
                        if (track != null) {
                            val timeUs = extractor.sampleTime
                            val flags = if ((extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                            info.set(0, size, offsetUs + timeUs, flags)
                            muxer.writeSampleData(track, buffer, info)
                            lastUs = maxOf(lastUs, timeUs)
                        }
                        extractor.advance()
                    }
                    // Without a duration in the formats, the next input starts right after the last sample.
                    offsetUs += if (durationUs > lastUs) durationUs else lastUs + 1
                } finally {
                    extractor.release()
                }
            }
            check(started) { "None of the files has a video or audio track." }
            joined = true
        } finally {
            try {
                if (started) muxer.stop()
            } finally {
                muxer.release()
                // A failed join leaves no output file (Mp4JoinTask's failure path: the output is not replaced).
                if (!joined) java.io.File(output).delete()
            }
        }
    }
}
