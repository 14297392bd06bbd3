// Stand-in for com.facebook.internal.AttributionIdentifiers (Facebook Android SDK, an AAR Maven can't
// use): the attribution and advertising ids app events are sent with. The stand-in reads no ids (no
// Facebook app or advertising service answers here), so every id is null.
package com.facebook.internal;

import android.content.Context;

public final class AttributionIdentifiers {
    private AttributionIdentifiers() {
    }

    public String getAttributionId() {
        return null;
    }

    public String getAndroidAdvertiserId() {
        return null;
    }

    public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
        return new AttributionIdentifiers();
    }
}
