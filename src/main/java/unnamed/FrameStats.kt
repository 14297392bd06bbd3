package unnamed

import android.util.Log

/**
 * Statistics of the key frames that the FFmpeg decoders decode (FfmpegFrameDecoder records the first
 * key-frame unit of each frame it decoded): how many there were, and the NAL type and size of the
 * last one; each one is also logged at debug level. Nothing in the code reads them back.
 */
object FrameStats {
    @JvmField @Volatile var keyFrameCount = 0L
    @JvmField @Volatile var lastKeyFrameType = -1
    @JvmField @Volatile var lastKeyFrameSize = 0

    @JvmStatic
    fun recordKeyFrame(unit: NalUnit) {
        val count = synchronized(this) {
            keyFrameCount += 1
            lastKeyFrameType = unit.header.type
            lastKeyFrameSize = unit.payload.size
            keyFrameCount
        }
        ClassLog.log(FrameStats::class.java, "key frame $count: NAL type ${unit.header.type}, ${unit.payload.size} bytes", Log.DEBUG)
    }
}
