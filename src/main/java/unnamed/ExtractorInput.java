package unnamed;

import java.io.IOException;

/**
 * An extractor's input (as media3 has it): a byte stream read at a
 * read position, with a peek position that may run ahead of it.
 */
public interface ExtractorInput {
    /** The read position: the number of bytes read or skipped so far. */
    long getPosition();

    /** The whole length of the input, or -1 when it is not known. */
    long getLength();

    /** The peek position: the read position plus the bytes peeked since the last reset. */
    long n();

    /**
     * Peeks length bytes into target at offset and advances the peek position. Returns false when
     * the input ends before any byte and allowEndOfInput is true; throws on any other end.
     */
    boolean m(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Peeks length bytes into target at offset; the input must not end first. */
    void a(int offset, int length, byte[] target) throws IOException;

    /** Moves the peek position back to the read position. */
    void u();

    /** Skips exactly length bytes; the input must not end first. */
    void v(int length) throws IOException;

    /** Skips up to length bytes and returns how many were skipped, or -1 at the end of input. */
    int r(int length) throws IOException;

    /** Reads up to length bytes into target at offset; returns how many were read, or -1 at the end of input. */
    int read(byte[] target, int offset, int length) throws IOException;

    /** Skips up to length bytes, as r does. */
    default int skip(int length) throws IOException {
        return r(length);
    }
}
