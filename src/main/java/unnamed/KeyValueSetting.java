/*
 * A serializable record of a key, a value and an enabled flag, with one constructor for direct use
 * and one that checks a field-presence mask.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class KeyValueSetting {

    public static final KeyValueSettingCompanion Companion = new KeyValueSettingCompanion();
    public final boolean enabled;
    public final String key;
    public final String value;

    public KeyValueSetting(String key2, String value2, boolean enabled2) {
        key2.getClass();
        value2.getClass();
        this.enabled = enabled2;
        this.key = key2;
        this.value = value2;
    }

    // Used by the generated serializer; all three fields must be present in the mask
    public KeyValueSetting(String key2, String value2, int i, boolean enabled2) {
        // 7 covers the three low bits; a mask of 5 lacks bit value 2, fails this test and goes to
        // throwMissingFieldException.
        if (7 == (i & 7)) {
            this.enabled = enabled2;
            this.key = key2;
            this.value = value2;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, KeyValueSettingSerializer.INSTANCE.d());
        throw null;
    }
}
