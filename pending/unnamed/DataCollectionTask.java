/*
 * Task that, when run, pushes the flag given at construction into the host's crash settings.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DataCollectionTask extends Task {
    public final boolean dataCollectionEnabled;
    public final Host host;
    
    public DataCollectionTask(Host host, boolean dataCollectionEnabled) {
        super(host, true);
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.host = host;
    }

    @Override
    public final void run() {
        CrashSettings settings = this.host.crashSettings;
        // Guava throws NullPointerException here if the host has no crash settings when run is
        // called.
        Preconditions.checkNotNull(settings);
        settings.setDataCollectionEnabled(dataCollectionEnabled);
    }
}
