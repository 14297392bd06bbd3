package unnamed;

import android.content.SharedPreferences;
import java.io.Serializable;

/**
 * Clears two stored keys and stamps a third with the current time (a copy of Google's measurement
 * SDK internals), moved out of TimestampBatcher, where it stood as one of that merged class's roles
 * on the same untyped fields. Nothing in the app makes one yet.
 */
public final class StoredTimestampsReset {

    public long time;

    public Serializable entryEntityList;

    public Object reportTimestamps;

    public Object trackSetting;

    public Serializable timestamps;

    public StoredTimestampsReset(int i) {
    }

    /**
     * 移除两个存储的键，并把当前时间写入第三个键。
     */
    public void resetStoredTimestamps() {
        PreferenceStore store = (PreferenceStore) this.trackSetting;
        // The state check runs before the preferences are read.
        store.checkState();
        long currentTimeMillis = System.currentTimeMillis();

        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.remove((String) this.entryEntityList);
        edit.remove((String) this.timestamps);
        edit.putLong((String) this.reportTimestamps, currentTimeMillis);
        // apply writes the changes asynchronously, so a read immediately afterwards in another
        // process may not see them.
        edit.apply();
    }
}
