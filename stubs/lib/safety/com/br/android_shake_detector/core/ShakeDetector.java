// Stand-in for the android-shake-detector library's ShakeDetector (served only by JitPack): listens to the accelerometer through SensorManager.
package safety.com.br.android_shake_detector.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Calls back once the device has been shaken shakeCount times, each shake an acceleration above
 * sensibility times gravity and each within interval milliseconds of the one before.
 */
public class ShakeDetector implements SensorEventListener {

    private final ShakeOptions options;
    private ShakeCallback callback;
    private SensorManager sensorManager;
    private long lastShakeTime;
    private int shakes;

    public ShakeDetector(ShakeOptions options) {
        this.options = options;
    }

    public ShakeDetector start(Context context, ShakeCallback callback) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                // The stub listens to the accelerometer itself, whereas the library starts its
                // ShakeService and has shake events passed back from it.
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
        return this;
    }

    public void stopShakeDetector(Context context) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        shakes = 0;
    }

    public void destroy(Context context) {
        stopShakeDetector(context);
        callback = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce <= options.getSensibility()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        shakes = now - lastShakeTime > options.getInterval() ? 1 : shakes + 1;
        lastShakeTime = now;
        if (shakes >= options.getShakeCount()) {
            shakes = 0;
            if (callback != null) {
                callback.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
