/*
 * Wraps an upstream media3 DataSource, forwards every call to it, and adds the byte count of each
 * successful read to bytesRead. open records the requested URI, opens upstream, and then replaces
 * the uri field with the URI upstream reports. getUri and getResponseHeaders ask upstream directly
 * instead of reading that field.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A {@link DataSource} that can count the number of bytes transferred through it.
 */
public final class CountingDataSource implements DataSource {
    
    public final DataSource upstream;
    /**
     * This total is cumulative and is not reset by open.
     */
    public long bytesRead;
    public Uri uri;
    
    /**
     * Creates a new instance that forwards data to the specified {@link DataSource}.
     *
     * @param upstream The upstream {@link DataSource}.
     */
    public CountingDataSource(DataSource upstream) {
        // getClass() is used as a null check: a null upstream throws NullPointerException here,
        // before anything is stored.
        upstream.getClass();
        this.upstream = upstream;
        uri = Uri.EMPTY;
        Map headers = Collections.EMPTY_MAP;
    }
    
    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }
    
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Stored before opening, so the field keeps the requested URI if upstream.open throws.
        uri = dataSpec.uri;
        Map headers = Collections.EMPTY_MAP;
        long result = upstream.open(dataSpec);
        Uri upstreamUri = upstream.getUri();
        // A null URI from upstream after a successful open throws NullPointerException here.
        upstreamUri.getClass();
        uri = upstreamUri;
        upstream.getResponseHeaders();
        return result;
    }
    
    @Override
    public int read( byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = upstream.read(buffer, offset, length);
        // -1 marks end of input and is not added to the total. For example, reads returning 4096,
        // 100 and then -1 leave bytesRead at 4196.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }
    
    @Override
    public void close() throws IOException {
        upstream.close();
    }
    
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }
    
    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }
}
