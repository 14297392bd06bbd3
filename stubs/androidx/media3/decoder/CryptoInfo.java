// Stand-in for androidx.media3.decoder.CryptoInfo (AndroidX Media3, an AAR Maven cannot use): only
// the members the app calls.
package androidx.media3.decoder;

import android.media.MediaCodec;

/** Encryption data of one sample; the framework form is what MediaCodec.queueSecureInputBuffer takes. */
public final class CryptoInfo {
    private final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();

    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        return frameworkCryptoInfo;
    }
}
