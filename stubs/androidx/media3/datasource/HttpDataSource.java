// Stand-in for androidx.media3.datasource.HttpDataSource (media3-datasource, an AAR): only its exception,
// the failure of an HTTP request made for a DataSpec.
package androidx.media3.datasource;

public interface HttpDataSource {
    /** A failed HTTP request: what was requested, and whether opening, reading or closing failed. */
    class HttpDataSourceException extends DataSourceException {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_READ = 2;
        public static final int TYPE_CLOSE = 3;

        public final DataSpec dataSpec;
        public final int type;

        public HttpDataSourceException(String message, DataSpec dataSpec, int errorCode, int type) {
            super(message, errorCode);
            this.dataSpec = dataSpec;
            this.type = type;
        }
    }
}
