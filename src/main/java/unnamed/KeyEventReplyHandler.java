package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Reads the framework's reply to a sent key event as a handled flag and passes it on.
 *
 * <p>A null or empty reply counts as not handled; a null reply also logs a warning.
 */
public final class KeyEventReplyHandler implements BinaryMessenger.BinaryReply {

    public final TextWriter writer;

    public KeyEventReplyHandler(TextWriter writer) {
        this.writer = writer;
    }

    @Override
    public final void reply(ByteBuffer reply) {
        boolean isEventHandledByFramework = false;
        // The cast to Buffer followed by rewind makes the read start at position 0, wherever the
        // sender left the position.
        if (reply != null) {
            ((Buffer) reply).rewind();
            // Capacity is checked, not remaining bytes, so a zero-capacity buffer gives false. A
            // non-zero first byte means the framework handled the event.
            if (reply.capacity() != 0) {
                isEventHandledByFramework = (reply.get() != 0);
            }
        } else {
            Log.w(
                    "KeyEmbedderResponder",
                    "A null reply was received when sending a key event to the framework.");
        }


        // The writer always receives a value: false for a null or empty reply.
        writer.write(isEventHandledByFramework);
    }
}
