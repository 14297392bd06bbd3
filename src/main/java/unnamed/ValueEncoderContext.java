package unnamed;

import java.io.IOException;

/**
 * What a ValueEncoder writes a single bare value into: b writes a string, c a boolean. Each returns
 * the context so that calls can be chained.
 */
public interface ValueEncoderContext {
    ValueEncoderContext b(String value) throws IOException;

    ValueEncoderContext c(boolean value) throws IOException;
}
