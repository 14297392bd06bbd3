// Stand-in for com.facebook.appevents.AppEvent (Facebook Android SDK, an AAR Maven can't use): one
// logged app event: its JSON, its operational-parameters JSON and two flags (implicit, in background), as
// AppEvent's serialization proxy rebuilds it.
package com.facebook.appevents;

import java.io.Serializable;

public final class AppEvent implements Serializable {
    private final String jsonString;
    private final String operationalJsonString;
    private final boolean isImplicit;
    private final boolean inBackground;

    public AppEvent(String jsonString, String operationalJsonString, boolean isImplicit, boolean inBackground) {
        this.jsonString = jsonString;
        this.operationalJsonString = operationalJsonString;
        this.isImplicit = isImplicit;
        this.inBackground = inBackground;
    }
}
