// Stand-in for com.google.android.datatransport.Priority (Google's transport-api, an AAR Maven can't use):
// the priorities an event is sent with.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
