// Stand-in for androidx.media3.datasource.DataSourceException (media3-datasource, an AAR): a failure of a
// DataSource, with the playback error code that says why.
package androidx.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    /** The playback error code of the failure, e.g. 2004 for a bad HTTP status. */
    public final int reason;

    public DataSourceException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
