package unnamed

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.BinaryMessenger
import android.util.Log
import java.nio.ByteBuffer

/**
 * Incoming-message handler of a method channel: decodes each call with the channel's codec and
 * hands it to the call handler, answering a RuntimeException with an error reply.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class IncomingCallDispatcher(@JvmField var first: Any?, @JvmField var second: Any?) : BinaryMessenger.BinaryMessageHandler {
    @Throws(Exception::class)
    override fun onMessage(buffer: ByteBuffer, reply: BinaryMessenger.BinaryReply) {
        val channel = this.second as PlatformChannel
        val codec = channel.codec as CallCodec
        val call = codec.decodeCall(buffer)
        // The call is decoded outside the try, so a decoding failure reaches the caller. Only a
        // RuntimeException from the handler becomes an error reply.
        try {
            (this.first as MethodChannel.MethodCallHandler).onMethodCall(call, ChannelResult(this, reply, 0))
        } catch (e: RuntimeException) {
            Log.e("MethodChannel#" + (channel.name as String), "Failed to handle method call", e)
            reply.reply(codec.encodeError(e.message, Log.getStackTraceString(e)))
        }
    }
}
