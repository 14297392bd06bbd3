package unnamed;

import java.io.IOException;

/**
 * An encoder for one record type: rejectWrite(value, context) writes value into context, or throws
 * for a value it cannot encode. It is an ObjectEncoder whose encode is rejectWrite.
 */
public interface ObjectEncoderCallback extends ObjectEncoder {
    void rejectWrite(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        rejectWrite(value, context);
    }
}
