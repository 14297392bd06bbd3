package unnamed

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * The reply MultiHandler2's kind 6 (a copy of Flutter's BasicMessageChannel incoming-message
 * handler) hands its handler: encodes the answer with the channel's codec. A library copy, moved
 * out of the merged ComponentHolder (its kind 5) and left pending with MultiHandler2.
 */
class BasicMessageReply(@JvmField var second: Any?, @JvmField var first: Any?) : BasicMessageChannel.Reply {

    override fun reply(message: Any?) {
        val codec = ((this.second as MultiHandler2).delegate as BasicMessageChannel).codec
        (this.first as BinaryMessenger.BinaryReply).reply(codec.encodeMessage(message))
    }
}
