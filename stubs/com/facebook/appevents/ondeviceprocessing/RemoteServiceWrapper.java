// Stand-in for com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper (Facebook Android SDK,
// an AAR no Maven Central registry serves): only its EventType enum, which the app's event-bundle
// builder names.
package com.facebook.appevents.ondeviceprocessing;

public final class RemoteServiceWrapper {
    private RemoteServiceWrapper() {
    }

    public enum EventType {
        MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
        CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

        private final String eventType;

        EventType(String eventType) {
            this.eventType = eventType;
        }

        @Override
        public String toString() {
            return eventType;
        }
    }
}
