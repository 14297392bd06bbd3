package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * AudioRouteManager's proximity sensor listener: something near the phone (held to the ear) turns
 * the loudspeaker route off; once it moves away, the route goes back to the loudspeaker unless a
 * headset or Bluetooth output is present.
 */
public final class SensorListener implements SensorEventListener {
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_PROXIMITY || event.values.length == 0) {
            return;
        }
        boolean near = event.values[0] < event.sensor.getMaximumRange();
        AudioRouteManager.updateAudioState(!near && !AudioRouteManager.isExternalAudioOutput());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy does not change the route.
    }
}
