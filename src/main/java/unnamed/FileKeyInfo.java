/*
 * @Serializable holder for one optional key string; the bitmask constructor keeps key only when
 * bit 1 of seen is set, otherwise null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class FileKeyInfo {
    public static final FileKeyInfoCompanion Companion = new FileKeyInfoCompanion();
    public final String key;

    public FileKeyInfo(int seen, String key) {
        if ((seen & 1) == 0) {
            this.key = null;
            return;
        }
        this.key = key;
    }
}
