/*
 * Gathers data collection options from the given context and an optional settings object, keeping
 * the application context and two optional timestamps.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final Context appContext;
    public final Long creationTime;
    public Boolean enabledDefault;
    public final Long expiryTime;
    public boolean isDataCollectionEnabled;
    public String name;
    public DataCollectionSettings settings;
    public long ttl;

    public DataCollectionConfig(Context context, DataCollectionSettings settings, Long creationTime, Long expiryTime) {
        // Stays true, with ttl 0 and name and enabledDefault null, when settings is null.
        this.isDataCollectionEnabled = true;
        Preconditions.h(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.h(applicationContext);
        this.appContext = applicationContext;
        this.creationTime = creationTime;
        this.expiryTime = expiryTime;
        if (settings != null) {
            this.settings = settings;
            this.isDataCollectionEnabled = settings.x;
            this.ttl = settings.w;
            this.name = settings.z;
            BaseBundle bundle = settings.y;
            if (bundle != null) {
                // enabledDefault stays null when the bundle is null; a bundle lacking the key
                // yields true.
                this.enabledDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
