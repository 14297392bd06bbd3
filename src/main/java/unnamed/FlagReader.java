package unnamed;

import java.io.IOException;

/**
 * The input FlagSet.parseFlags reads a flag list from: a count, then per flag varlongs, doubles,
 * strings and byte arrays.
 */
public interface FlagReader {
    int readCount() throws IOException;

    long readVarLong() throws IOException;

    double readDouble() throws IOException;

    String readString() throws IOException;

    byte[] readBytes() throws IOException;
}
