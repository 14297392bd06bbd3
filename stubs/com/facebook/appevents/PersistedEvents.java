// Stand-in for com.facebook.appevents.PersistedEvents (Facebook Android SDK, an AAR Maven can't use):
// app events read back from storage, grouped by the key they belong to.
package com.facebook.appevents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PersistedEvents implements Serializable {
    private final HashMap<AccessTokenAppIdPair, List<AppEvent>> events = new HashMap<>();

    public PersistedEvents() {
    }

    public PersistedEvents(Map<AccessTokenAppIdPair, List<AppEvent>> appEventMap) {
        events.putAll(appEventMap);
    }

    public Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>> entrySet() {
        return events.entrySet();
    }
}
