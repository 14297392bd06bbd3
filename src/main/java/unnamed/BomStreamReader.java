/*
 * Reader that turns a byte source into characters, creating the decoding InputStreamReader lazily
 * on the first read. The charset comes from okhttp's byte-order-mark check on the source, which
 * falls back to the given charset when no mark is present.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.internal._UtilJvmKt;

public final class BomStreamReader extends Reader {
    public final ByteSource source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader decoder;

    public BomStreamReader(ByteSource source, Charset charset) {
        super();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader local = this.decoder;
        // Once a decoder exists it wraps the source's stream, so closing it closes that stream.
        // Otherwise the source is closed directly.
        if (local != null) {
            local.close();
        } else {
            this.source.close();
        }

    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        } else {
            InputStreamReader local = this.decoder;
            if (local == null) {
                ByteSource current = this.source;
                local = new InputStreamReader(current.inputStream(), _UtilJvmKt.readBomAsCharset(current, this.charset));
                this.decoder = local;
            }

            return local.read(cbuf, off, len);
        }
    }
}
