/*
 * Runs one of several small suspend actions picked by an integer label, and can be used as a
 * suspend (Any?) -> Any? function. Each invoke call builds a fresh task that carries either the
 * value passed in or, for label 3, the captured argument, then runs invokeSuspend. Its branches
 * cast the argument to what they need. They can rebuild a download response around a
 * progress-reporting channel, test a candidate, pass a string through, test for null, or log a
 * failed remote-config fetch.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.json.Json
import java.io.File
import io.ktor.client.statement.HttpResponse as NetworkResponse
import io.ktor.client.content.ProgressListener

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
                val listener = response.call().request().attributes
                    .find(ProgressAttributes.downloadListener) as ProgressListener?
                if (listener != null) {
                    val content = response.content()
                    val coroutineContext = response.coroutineContext
                    val contentLength = ResponseHeaders.contentLength(response)
                    // The response content, the listener and the header content length go to
                    // ProgressCopyTask, and its writer channel becomes the body of the rebuilt
                    // call.
                    val channel = ChannelWriters.writer(
                        DetachedScope.instance,
                        coroutineContext,
                        ProgressCopyTask(content, listener, contentLength, null)
                    ).channel
                    CallWrapping.withContent(response.call(), channel).response()
                } else {
                    // If the request has no download listener, this branch yields null, not the
                    // original response.
                    null
                }
            }

            1 -> {
                (argument as FilterCandidate) !is ExcludedCandidate
            }

            2 -> {
                argument as String
            }

            9 -> {
                (argument as TrackedValue?) != null
            }

            else -> {
                // Every unmatched label, label 3 included, ends here, so its argument must be a
                // String.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (argument as String))
                Unit
            }
        }
    }
}
