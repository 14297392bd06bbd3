package unnamed;

import java.io.IOException;

/**
 * An encoder for one record type: writeTo(item, target) writes the item into the target context,
 * or throws for an item it cannot encode. It is an ObjectEncoder whose encode is writeTo.
 */
public interface ItemEncoder extends ObjectEncoder {
    void writeTo(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        writeTo(value, context);
    }
}
