// Stand-in for androidx.media3.datasource.DataSpec (media3-datasource, an AAR): what a DataSource is
// opened at. Only the uri the app's data sources read.
package androidx.media3.datasource;

import android.net.Uri;

public final class DataSpec {
    /** The location of the data. */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
