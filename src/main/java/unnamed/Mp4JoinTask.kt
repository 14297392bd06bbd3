package unnamed

import kotlinx.serialization.json.Json
import java.io.File

/**
 * The MP4 join of joinMP4Files (BridgeSuspendTask label 3, moved out): decodes the "request" argument
 * (JoinMp4Request), joins its inputs into a temporary file and renames that onto the output.
 */
class Mp4JoinTask(
    val argument: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(param: Any?): Any? {
        // It keeps its captured argument.
        return Mp4JoinTask(argument).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return run {
                val map = argument as Map<String, Any?>?
                val request = map?.get("request") as String?
                if (request != null) {
                    val mp4Request =
                        Json.Default.decodeFromString(JoinMp4Request.serializer(), request)
                    val output = mp4Request.output
                    // For output "/x/a.mp4" the join writes "/x/a.mp4_joining.mp4".
                    val tmpOutput = output + "_joining.mp4"
                    // The joiner writes to a temporary file which replaces the output afterwards.
                    try {
                        Mp4Joiner.join(mp4Request.inputs, tmpOutput)
                    } catch (e: Exception) {
                        // A join failure is logged; the joiner leaves no temporary file, so the
                        // finally block fails the call and the output stays as it was.
                        BridgeLogger.log(
                            6,
                            null,
                            "Join MP4 files failed: request=$request, err:${e.stackTraceToString()}!",
                            null
                        )
                    } finally {
                        // Runs after success and after a caught failure alike: whenever the
                        // temporary file exists it is renamed onto the output path; else the join failed.
                        if (File(tmpOutput).exists()) {
                            BridgeLogger.print(
                                6,
                                "Rename output: $tmpOutput -> $output",
                                null
                            )
                            File(tmpOutput).renameTo(File(output))
                        } else {
                            BridgeLogger.write("Join MP4 files failed: $tmpOutput not exists!", 6, null, null)
                            error("Join MP4 files failed: $tmpOutput not exists!")
                        }
                    }
                    Unit
                } else {
                    // A null map or a missing "request" entry throws instead of returning.
                    error("Missing request parameter.")
                }
        }
    }
}
