// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (Firebase Analytics
// connector, an AAR Maven can't use): the interface other Firebase SDKs log analytics events
// through. Only the member called here.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    /** Logs the event name with its parameters, on behalf of the SDK named by origin. */
    void logEvent(String origin, String name, Bundle params);
}
