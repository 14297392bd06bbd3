package unnamed;

import java.io.IOException;

/**
 * An encoder for one record type: fail(value, context) writes value into context, or throws for a
 * value it cannot encode. It is an ObjectEncoder whose encode is fail.
 */
public interface ObjectHandler extends ObjectEncoder {
    void fail(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        fail(value, context);
    }
}
