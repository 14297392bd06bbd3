// Stand-in for androidx.media3.common.DataReader (media3-common, an AAR): something bytes are read from,
// as the app's data sources are.
package androidx.media3.common;

import java.io.IOException;

public interface DataReader {
    /** Reads up to length bytes into buffer at offset; returns how many were read, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
