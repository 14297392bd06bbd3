package unnamed;

import java.io.IOException;

/**
 * What an ObjectEncoder writes a record's fields into: each add writes one field, named by its
 * FieldDescriptor, and returns the context so that calls can be chained.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

    EncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    EncoderContext addDouble(FieldDescriptor field, double value) throws IOException;

    EncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
