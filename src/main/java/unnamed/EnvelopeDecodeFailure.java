package unnamed;

import android.util.Log;
import kotlinx.serialization.SerializationException;

/**
 * What a control channel does with an envelope whose payload does not decode into the event it
 * names: report the envelope, then fail the decode.
 */
public final class EnvelopeDecodeFailure {
    private static final String TAG = "ControlChannel";

    private EnvelopeDecodeFailure() {
    }

    /** Logs the envelope (topic, version, message id and payload) that failed to decode as name. */
    public static void report(ControlEnvelope envelope, String name) {
        Log.e(TAG, "Failed to decode " + name + " from topic " + envelope.topic + " (version " + envelope.version
                + ", message " + envelope.messageId + "): " + envelope.payload);
    }

    /** Ends the decode of name with a SerializationException; never returns. */
    public static void fail(String name) {
        throw new SerializationException("Cannot decode the payload as " + name);
    }
}
