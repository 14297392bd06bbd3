package unnamed;

import java.io.IOException;

/**
 * Writes one object's fields into the encoding context it is handed (an EncoderContext when the
 * object is a record, another writer for nested values). A value of a type the encoder does not
 * support makes encode throw.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
