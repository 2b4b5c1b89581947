/*
 * Listens to the orientation sensor and turns an AMap marker to match the phone's heading. The
 * caller pairs registerSensorListener with unregisterSensorListener and sets the marker to turn
 * with setCurrentMarker. Rotation updates happen at most once every 100 ms.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.model.Marker;

/**
 * 方向传感器：按手机朝向旋转定位点 marker
 */
public class SensorEventHelper implements SensorEventListener {
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private Marker mMarker;
    private long lastTime = 0;
    /**
     * The minimum gap, in milliseconds, between two handled sensor events.
     */
    private static final int TIME_SENSOR = 100;

    public SensorEventHelper(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            // If the device has no orientation sensor, mSensor stays null and both register
            // methods do nothing.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
    }

    public void registerSensorListener() {
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregisterSensorListener() {
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.unregisterListener(this, mSensor);
        }
    }

    /**
     * The marker can be set before or after registering. Until it is set, events still reset the
     * throttle timer but rotate nothing.
     */
    public void setCurrentMarker(Marker marker) {
        mMarker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive less than 100 ms after the last handled one are dropped. For example,
        // after handling an event at 1000 ms, an event at 1050 ms is skipped and one at 1100 ms is
        // handled.
        if (System.currentTimeMillis() - lastTime < TIME_SENSOR) {
            return;
        }
        lastTime = System.currentTimeMillis();
        // values[0] is the azimuth in degrees from north. For example, facing east gives 90, which
        // sets a rotate angle of 270.
        if (mMarker != null && event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // 逆时针为正，与方位角相反
            mMarker.setRotateAngle(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
