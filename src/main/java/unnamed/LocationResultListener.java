/*
 * Base for callbacks that receive each LocationResult delivered to them.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

public abstract class LocationResultListener {
    public abstract void onLocationResult(LocationResult locationResult);
}
