/*
 * Reacts to the outcome of a location-settings check on behalf of a LocationPlugin, reading and
 * driving that plugin's fields. On success it attaches the plugin's NMEA listener and asks the
 * plugin's update source for location updates on the current thread's looper. On failure, a
 * resolvable status opens the resolution flow in the plugin's activity, status 8502 takes the same
 * path as success, and any other status is reported through the plugin as an unexpected error.
 */
package unnamed;

import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsCallback implements OnSuccessListener, OnFailureListener {

  public final LocationPlugin plugin;

  public LocationSettingsCallback(LocationPlugin locationPlugin) {
    this.plugin = locationPlugin;
  }

  @Override
  public void onSuccess(Object o) {
    LocationSettingsResponse result = (LocationSettingsResponse) o;
    LocationPlugin plugin = this.plugin;
    plugin.locationClient.addNmeaListener(plugin.nmeaListener, (Handler) null);
    FusedUpdates fusedUpdates = plugin.updates;
    // The update source may be absent; then only the NMEA listener is attached.
    if(fusedUpdates != null) {
      fusedUpdates.requestUpdates(plugin.locationRequest, plugin.locationCallback, Looper.myLooper());
    }
  }

  @Override
  public void onFailure(Exception e) {
    if (e instanceof StatusException) {
      LocationPlugin plugin = this.plugin;
      Status status = ((StatusException) e).status;
      // 6: resolution required
      if (status.getStatusCode() == 6) {
        try {
          // Request code 1 is what the activity receives back with the resolution result.
          status.startResolutionForResult(plugin.activity, 1);
        } catch (IntentSender.SendIntentException sendException) {
          Log.i("FlutterLocation", "PendingIntent unable to execute request.");
        }
      }
    } else {
      // Any exception that is not a StatusException is cast to ApiFailure, so other exception
      // types end here with a ClassCastException.
      Status status = ((ApiFailure) e).status;
      if (status.getStatusCode() == 8502) {
        LocationPlugin plugin = this.plugin;
        plugin.locationClient.addNmeaListener(plugin.nmeaListener, (Handler) null);
        FusedUpdates fusedUpdates = plugin.updates;
        fusedUpdates.requestUpdates(plugin.locationRequest, plugin.locationCallback, Looper.myLooper());
      } else {
        this.plugin.sendError("UNEXPECTED_ERROR", e.getMessage());
      }
    }

  }
}
