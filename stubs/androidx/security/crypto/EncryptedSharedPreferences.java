package androidx.security.crypto;

import android.content.SharedPreferences;

/**
 * Stand-in for AndroidX Security's EncryptedSharedPreferences (an AAR on Google's Maven only): the
 * encrypted preference store. The app's code only holds one as its SharedPreferences, so no member
 * beyond the SharedPreferences interface is stood in.
 */
public abstract class EncryptedSharedPreferences implements SharedPreferences {
}
