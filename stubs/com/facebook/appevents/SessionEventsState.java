// Stand-in for com.facebook.appevents.SessionEventsState (Facebook Android SDK, an AAR Maven can't
// use): the app events gathered for one key until they are sent, with the attribution ids and the
// anonymous device id they go out with.
package com.facebook.appevents;

import com.facebook.internal.AttributionIdentifiers;
import java.util.ArrayList;
import java.util.List;

public class SessionEventsState {
    private final AttributionIdentifiers attributionIdentifiers;
    private final String anonymousAppDeviceGUID;
    private final List<AppEvent> accumulatedEvents = new ArrayList<>();

    public SessionEventsState(AttributionIdentifiers attributionIdentifiers, String anonymousAppDeviceGUID) {
        this.attributionIdentifiers = attributionIdentifiers;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }

    public synchronized void addEvent(AppEvent event) {
        accumulatedEvents.add(event);
    }

    public synchronized int getAccumulatedEventCount() {
        return accumulatedEvents.size();
    }
}
