// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location, an
// AAR): the answer of a location settings check; the app only receives it, no member of it is called.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
