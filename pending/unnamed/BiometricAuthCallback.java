/*
 * Turns a successful biometric prompt into a ready storage cipher. It unwraps the result with
 * ob4.b, passes owner.b and the cipher from the prompt's crypto object to owner.e.c, and stores
 * what that returns in owner.d. Exceptions passed to i, and any thrown during that setup, go to
 * the wrapped callback's i.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.util.Log;

public final class BiometricAuthCallback implements gg8 {
    public final lm4 owner;
    public final gg8 callback;

    public BiometricAuthCallback(lm4 owner, gg8 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void a(Object result) {
        BiometricPrompt.AuthenticationResult authResult = ob4.b(result);
        gg8 callback = this.callback;
        try {
            lm4 owner = this.owner;
            owner.d = owner.e.c(owner.b, authResult.getCryptoObject().getCipher());
            Log.d("FlutterSecureStorage", "Biometric authentication succeeded");
        } catch (Exception e) {
            Log.e("FlutterSecureStorage", "Failed to initialize storage cipher after authentication", e);
            callback.i(e);
            return;
        }
        // Reached only after owner.d was assigned, so the wrapped callback gets either this null
        // success or the error above, never both.
        callback.a(null);
    }

    @Override
    public final void i(Exception exception) {
        this.callback.i(exception);
    }
}
