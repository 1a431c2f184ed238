/*
 * Turns accelerometer and magnetometer readings into a compass heading: start registers for both
 * sensors, each event stores the latest copy of its sensor's values, and once both are present a
 * rotation matrix gives the azimuth that goes to the listener. The started flag pairs start with
 * stop, so the screens can call each of them from two lifecycle callbacks without registering
 * twice.
 */
package compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import listeners.ClickListener;

/**
 * Reads the accelerometer and the magnetic field and hands each new azimuth (degrees from north,
 * 0 to 360) to the compass screen's listener.
 */
public final class CompassSensor implements SensorEventListener {
    public final SensorManager sensorManager;
    public ClickListener listener;
    public boolean started;
    public float[] gravity;
    public float[] geomagnetic;

    public CompassSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Registers for both sensors; a second call while started changes nothing. */
    public final void start() {
        // The compass screens call start from both onStart and onResume, so this guard keeps the
        // listener from being registered a second time.
        if (started || sensorManager == null) {
            return;
        }
        started = true;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // A sensor the device lacks is skipped; then one of the two arrays stays null and no
        // azimuth is ever delivered.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetic != null) {
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Unregisters from both sensors. */
    public final void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Clearing the flag lets the next start register again; a second stop in a row only
        // unregisters nothing.
        started = false;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because the framework may reuse the event object and its array
            // for later readings.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        // Nothing is computed until at least one reading of each sensor has arrived.
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings cannot give an orientation, for
        // example in free fall, and that event is dropped.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is in radians from -π to π; adding 360 degrees and taking the remainder
        // maps it to 0 to 360, so -90 becomes 270 and 45 stays 45.
        float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        if (listener != null) {
            listener.onNewAzimuth(azimuth);
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
