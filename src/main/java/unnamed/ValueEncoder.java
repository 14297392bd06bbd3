package unnamed;

import java.io.IOException;

/**
 * Writes a single value (not a record with fields) into the context it is handed. A value the
 * encoder does not support makes encode throw.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
