package unnamed

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One method channel of the bridge: modules register a suspend handler for each method name, and a call
 * from the Flutter side runs the handler with the call's arguments and replies with what it returns, or
 * with an error when it throws. The channel is bound on the engine's messenger while it has a handler.
 */
open class BridgeRegistry(val name: String) : MethodChannel.MethodCallHandler {
    private val handlers = ConcurrentHashMap<String, suspend (Any?) -> Any?>()

    /** Jobs the channel's modules run on its behalf (SubscriptionAction adds and removes them). */
    @JvmField val activeJobs = LinkedHashSet<Job>()

    private fun messenger(): BinaryMessenger? = ChannelRegistryHolder.instance?.binding?.messenger

    fun register(method: String, handler: suspend (Any?) -> Any?) {
        handlers[method] = handler
        messenger()?.setMethodCallHandler(name, this)
    }

    fun unregister(method: String) {
        handlers.remove(method)
        if (handlers.isEmpty()) {
            messenger()?.setMethodCallHandler(name, null)
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val handler = handlers[call.method] ?: return result.notImplemented()
        scope.launch {
            val outcome = runCatching { handler(call.arguments) }
            mainHandler.post {
                outcome.fold(
                    { result.success(if (it == Unit) null else it) },
                    { result.error(it.javaClass.simpleName, it.message, null) },
                )
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
