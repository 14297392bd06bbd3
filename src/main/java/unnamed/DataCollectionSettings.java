package unnamed;

import android.os.Bundle;

/**
 * Start-up settings handed to DataCollectionConfig: how long collected data lives (w), whether
 * data collection is on (x), extra options as a bundle (y) and a name (z).
 */
public final class DataCollectionSettings {
    public final long w;
    public final boolean x;
    public final Bundle y;
    public final String z;

    public DataCollectionSettings(long w, boolean x, Bundle y, String z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
