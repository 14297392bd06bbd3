/*
 * Asks the window extensions provider for its vendor API level. It returns 0 when the extensions
 * classes are missing or only stubbed, and logs which case occurred only when the verification
 * mode is LOG.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.util.Log;

import androidx.window.core.BuildConfig;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.WindowExtensionsProvider;

public abstract class ExtensionVersionHelper {
    public static final String TAG = Reflection.getOrCreateKotlinClass(ExtensionVersionHelper.class).getSimpleName();

    public static int getExtensionVersion() {
        String tag = TAG;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (BuildConfig.INSTANCE.getVerificationMode() == VerificationMode.LOG) {
                Log.d(tag, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e2) {
            if (BuildConfig.INSTANCE.getVerificationMode() == VerificationMode.LOG) {
                Log.d(tag, "Stub Extension");
            }
        }
        // Both catch paths fall through to here, so callers see 0 for either failure.
        return 0;
    }
}
