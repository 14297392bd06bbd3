// Stand-in for io.flutter.plugin.common.BasicMessageChannel (the Flutter embedding, an AAR Maven can't use)
// with its MessageHandler and Reply: only the members the app calls. Its codec is a MessageCodec.
package io.flutter.plugin.common;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Flutter's basic message channel (pigeon's channels): messages are encoded with codec and carried as binary
 * messages on the messenger under name. setMessageHandler binds a {@link MessageHandler} through its incoming
 * wrapper (IncomingMessageHandler, which decodes each message and answers through the codec); send encodes a
 * message for the Flutter side and hands the decoded answer to callback.
 */
public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    /** taskQueue: the stand-in messenger runs every handler on the main thread, so callers pass null. */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Binds handler to this channel's messages; null removes the binding. */
    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingMessageHandler(handler));
    }

    /**
     * Decodes each binary message for handler and encodes its answer for the sender. A decode or handler
     * failure is logged and still answered with null, so the sender is not left waiting for a reply.
     */
    private final class IncomingMessageHandler implements BinaryMessenger.BinaryMessageHandler {
        private final MessageHandler handler;

        IncomingMessageHandler(MessageHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            try {
                handler.onMessage(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer)));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                reply.reply(null);
            }
        }
    }

    /** Sends message to the Flutter side; callback, when not null, gets the decoded answer. */
    public void send(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> {
            try {
                callback.reply(codec.decodeMessage(reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message reply", e);
            }
        });
    }

    /**
     * Handler of the messages that arrive on a basic message channel (set with setMessageHandler): onMessage
     * gets the decoded message and the reply that answers it.
     */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    /** The answer side of one channel message: reply sends the answer, or null for none, back to the sender. */
    public interface Reply {
        void reply(Object message);
    }
}
