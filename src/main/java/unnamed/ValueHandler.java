package unnamed;

import java.io.IOException;

/**
 * An encoder for one record type: handle(value, context) writes value into context, or throws for
 * a value it cannot encode. It is an ObjectEncoder whose encode is handle.
 */
public interface ValueHandler extends ObjectEncoder {
    void handle(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        handle(value, context);
    }
}
