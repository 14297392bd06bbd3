/*
 * Decrypts an upstream media DataSource on the fly with AES in CBC mode, using a key and IV fixed
 * at construction. open builds a fresh cipher, wraps upstream in a DataSourceInputStream and then
 * a CipherInputStream, and reports an unknown length. read pulls plaintext from that stream, and
 * close drops the stream and closes upstream. Calls must go open, read, close, because read
 * depends on the stream that open stores in cipherStream; URI and headers come straight from
 * upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements DataSource {
    public final byte[] iv;
    public final byte[] key;
    public final DataSource upstream;
    /**
     * Set by open and cleared by close; null means no request is open.
     */
    public CipherInputStream cipherStream;

    public AesDecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // A null listener fails here with NullPointerException before reaching upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        // Closing before open or closing twice does nothing, so upstream is closed at most once
        // per open.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final long open(DataSpec request) throws IOException {
        Cipher cipher;
        try {
            // A missing transformation or an unusable key or IV fails open with a RuntimeException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        // Key and IV bytes are used as given: AES needs a 16, 24 or 32 byte key and CBC a 16 byte
        // IV, or init below fails.
        SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        IvParameterSpec iv = new IvParameterSpec(this.iv);

        try {
            // 2 = Cipher.DECRYPT_MODE
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e2) {
            throw new RuntimeException(e2);
        }

        // The cipher stream wraps the source before the source is opened.
        DataSourceInputStream sourceStream = new DataSourceInputStream(this.upstream, request);
        this.cipherStream = new CipherInputStream(sourceStream, cipher);
        // Opens upstream with the request; if this throws, cipherStream is already set, so a later
        // close still closes upstream.
        sourceStream.open();
        // -1 is C.LENGTH_UNSET: the plaintext length is not known before decrypting.
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // Throws NullPointerException if read runs before open or after close.
            this.cipherStream.getClass();
            int read = this.cipherStream.read(buffer, offset, length);
            // CipherInputStream gives -1 at end of stream, passed on as C.RESULT_END_OF_INPUT.
            if (read < 0) return -1;
            return read;
        } catch (Throwable th) {
            // A checked IOException from the streams reaches the caller unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
