package unnamed

import android.util.Log
import kotlinx.serialization.json.Json
import java.io.File
import io.ktor.client.statement.HttpResponse as NetworkResponse
import io.ktor.client.content.ProgressListener

/**
 * Single suspend callable that picks its operation from label; argument is the input, and labels
 * other than 0–9 fall to the logging branch.
 */
class BridgeSuspendTask(
    val label: Int,
    val argument: Any?,
) : suspend (Any?) -> Any? {
    /** The form the bridge modules build it in: BridgeSuspendTask(2, null, label). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?, label: Int) : this(label, null)

    override suspend fun invoke(param: Any?): Any? {
        // Variant 3 keeps its captured argument; the others run on the value passed in.
        val task = if (label == 3) BridgeSuspendTask(label, argument) else BridgeSuspendTask(label, param)
        return task.invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return when (label) {
            0 -> {
                val response = argument as NetworkResponse
                // Without a download listener this returns null and does no wrapping; with one,
                // the body is re-exposed through a channel that copies the original content and
                // reports progress.
                val listener = response.call().request().attributes
                    .find(ProgressAttributes.downloadListener) as ProgressListener?
                if (listener != null) {
                    val content = response.content()
                    val coroutineContext = response.coroutineContext
                    val contentLength = ResponseHeaders.contentLength(response)
                    // The copy runs in a detached scope with the response's own coroutine context,
                    // so it is not bound to this invocation.
                    val channel = ChannelWriters.writer(
                        DetachedScope.instance,
                        coroutineContext,
                        ProgressCopyTask(content, listener, contentLength, null)
                    ).channel
                    CallWrapping.withContent(response.call(), channel).response()
                } else {
                    null
                }
            }

            1 -> {
                (argument as FilterCandidate) !is ExcludedCandidate
            }

            2 -> {
                argument as String
            }

            3 -> {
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
                        Mp4Joiner.join(mp4Request.inputs, tmpOutput, SharedCallbacks(17), SharedActions(28))
                    } catch (e: Exception) {
                        // A join failure is only logged; the finally block still runs and the
                        // branch returns Unit.
                        BridgeLogger.log(
                            6,
                            null,
                            "Join MP4 files failed: request=$request, err:${e.stackTraceToString()}!",
                            null
                        )
                    } finally {
                        // Runs after success and after a caught failure alike: whenever the
                        // temporary file exists it is renamed onto the output path.
                        if (File(tmpOutput).exists()) {
                            BridgeLogger.print(
                                6,
                                "Rename output: $tmpOutput -> $output",
                                null
                            )
                            File(tmpOutput).renameTo(File(output))
                        } else {
                            BridgeLogger.write("Join MP4 files failed: $tmpOutput not exists!", 6, null, null)
                        }
                    }
                    Unit
                } else {
                    // A null map or a missing "request" entry throws instead of returning.
                    error("Missing request parameter.")
                }
            }

            4 -> {
                // Returns -1L when the render exists but has no texture yet; an unknown key
                // throws.
                val iKey = RenderKeys.keyOf(argument)
                val render = RenderRegistry.renders[iKey] as TextureRender?
                if (render != null) {
                    val texture = render.texture
                    if (texture == null) {
                        ClassLog.log(
                            TextureRender::class.java,
                            "You must execute init() first to apply a Texture before get texture id.",
                            null,
                            2
                        )
                        -1L
                    } else {
                        texture.id
                    }
                } else {
                    error("Render of $iKey does not exist.")
                }
            }

            5 -> {
                val map = argument as Map<String, Any?>?
                BridgeLogger.shared.report("configureSDK: args=$map", null, 6)
                try {
                    val encodedJson =
                        map?.get("configurations") as String?
                    if (encodedJson == null || encodedJson.isEmpty()) {
                        // Returns 0 for a missing or empty entry without touching the runtime.
                        // Otherwise the result is 1 on success, or 0 after logging any exception
                        // from decoding or configuring.
                        return 0
                    }
                    val configurations = Json.Default
                        .decodeFromString(FKBridgeNetvueSdkConfigurations.serializer(), encodedJson)
                    SdkEnvironment.runtime.configure(ConfigMerger.merge(SdkConfiguration.current, configurations))
                    val customCrashFeedbackEndpoint = configurations.crashFeedbackEndpoint
                    // A blank endpoint such as "  " is stored as null.
                    CrashFeedbackSettings.customEndpoint =
                        customCrashFeedbackEndpoint?.takeIf(String::isNotBlank)
                    1
                } catch (e: Exception) {
                    BridgeLogger.shared.report("configureSDK: error=${e.stackTraceToString()}", null, 6)
                    0
                }
            }

            6 -> {
                val map = argument as Map<String, Any?>?
                val soName = map?.get("name") as String?
                SdkEnvironment.runtime.ensureReady()
                if (soName != null && soName.isNotEmpty()) {
                    try {
                        // loadLibrary takes the bare name, so "libfoo.so" becomes "foo". Returns 1
                        // when loaded and 0 on a link error.
                        System
                            .loadLibrary(
                                soName.removePrefix("lib")
                                    .removeSuffix(".so")
                            )
                        1
                    } catch (e: UnsatisfiedLinkError) {
                        BridgeLogger.shared.report(
                            "Failed to load native lib $soName, err: ${e.stackTraceToString()}.",
                            null,
                            6
                        )
                        0
                    }
                } else {
                    -1
                }
            }

            7 -> {
                val map = argument as Map<String, Any?>?
                val scenarioId = map?.get("scenarioId") as String?
                    ?: throw IllegalArgumentException("Argument 'scenarioId' is not provided!")
                // "network-timeout" gives "debug network timeout".
                val message = "debug " + scenarioId.replace('-', ' ')
                when (scenarioId) {
                    "invalid-param" ->
                        throw BridgeErrorCode.InvalidParam.generateException(message)

                    "network-timeout" ->
                        throw BridgeErrorCode.NetworkTimeout.generateException(message)

                    "known-bridge-invalid-param" ->
                        throw BridgeErrorCode.InvalidParam.generateException("bad request")

                    "illegal-argument" ->
                        throw IllegalArgumentException(message)

                    "unknown-runtime" ->
                        throw IllegalStateException(message)

                    "token-expired" ->
                        throw BridgeErrorCode.TokenExpired.generateException(message)
                }
                // Every matched scenario throws above, so this branch never returns normally.
                throw IllegalArgumentException("Unknown exception debug scenario: $scenarioId")
            }

            8 -> {
                val map = argument as Map<String, Any?>?
                val errCode = map?.get("code") as Int?
                if (errCode != null) {
                    throw BridgeErrorCode.fromCode(errCode).generateException("code: $errCode")
                } else {
                    throw IllegalArgumentException("Argument 'code' is not provided!")
                }
            }

            9 -> {
                (argument as TrackedValue?) != null
            }

            else -> {
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (argument as String))
                Unit
            }
        }
    }
}
