/*
 * Pairs a raw byte array with the PayloadEncoding describing how those bytes are encoded.
 */
package unnamed;

public final class EncodedPayload {
    public final byte[] data;
    public final PayloadEncoding encoding;

    public EncodedPayload(byte[] bArr, PayloadEncoding payloadEncoding) {
        this.data = bArr;
        this.encoding = payloadEncoding;
    }
}
