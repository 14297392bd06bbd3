// Stand-in for androidx.media3.datasource.DataSource (media3-datasource, an AAR): a source of bytes that is
// opened at a DataSpec, read and closed. Only the members the app's data sources call or implement.
package androidx.media3.datasource;

import android.net.Uri;

import androidx.media3.common.DataReader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource extends DataReader {
    /** Adds a listener told about this source's transfers. */
    void addTransferListener(TransferListener transferListener);

    /** Opens the source to read the given data; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** The uri being read since the source was opened, or null when it is not open. */
    Uri getUri();

    /** The response headers of the open source; none by default. */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    /** Closes the source; closing one that is not open does nothing. */
    void close() throws IOException;
}
