// Stand-in for com.google.android.gms.location.LocationResult (play-services-location, an AAR): the
// app only passes it from the location callback to its listeners; no member of it is called.
package com.google.android.gms.location;

public final class LocationResult {
}
