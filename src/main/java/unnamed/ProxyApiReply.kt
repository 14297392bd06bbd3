package unnamed

import io.flutter.plugin.common.BasicMessageChannel

/**
 * The reply to a WebViewClient pigeon callback sent to the Flutter side (DispatchRunnable): kind 20 answers
 * onReceivedClientCertRequest, 21 requestLoading. An answer list of one item is success, a longer one is the
 * error [code, message, details], anything else means the channel was not reached; callback gets the Result.
 */
class ProxyApiReply(@JvmField val callback: ConfigBlock, @JvmField val kind: Int) : BasicMessageChannel.Reply {
    override fun reply(message: Any?) {
        val channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient." +
            if (kind == 20) "onReceivedClientCertRequest" else "requestLoading"
        val result: Result<Unit> = if (message is List<*>) {
            if (message.size > 1) {
                Result.failure(MethodException(message[0] as String, message[1] as String?, message[2]))
            } else {
                Result.success(Unit)
            }
        } else {
            Result.failure(MethodException("channel-error", "Unable to establish connection on channel: '$channel'.", ""))
        }
        callback.invoke(result)
    }
}
