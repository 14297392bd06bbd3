package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * Turns a finished NVT3 recording into MP4 for the recording result.
 */
object ResultUtils {
    /**
     * Writes the MP4 beside the NVT3 file ("/rec/a.nvt3" becomes "/rec/a.mp4") and returns the paths
     * written: one path, or none when nothing was converted. The NVT3 file is left for the caller.
     */
    @JvmStatic
    fun convertToMp4(nvt3Path: String): List<String> {
        val mp4Path = if (nvt3Path.endsWith(".nvt3")) nvt3Path.removeSuffix(".nvt3") + ".mp4" else "$nvt3Path.mp4"
        FileOutputStream(mp4Path, false).use { Mp4Converter.convertNvt3ToMp4(it, listOf(nvt3Path)) }
        val output = File(mp4Path)
        if (output.length() > 0L) return listOf(mp4Path)
        output.delete()
        return emptyList()
    }
}
