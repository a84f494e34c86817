/*
 * Handles light-sensor events. It drops any event that arrives less than 200 ms after the last
 * accepted one. Each accepted reading goes to the callback as a lux value, and readings at or
 * beyond the low or high threshold also trigger a threshold report. Disabling the listener stops
 * all callbacks.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 光感传感器监听器
 * 用于监听光感传感器变化
 * 可配置阈值、回调、启用/禁用控制
 */
public class LightSensorListener implements SensorEventListener {

    /**
     * On each accepted event onLightValue is called first, then onThresholdCrossed only if the
     * reading lies outside the band between the thresholds.
     */
    public interface LightCallback {
        void onThresholdCrossed(boolean below, float lux);

        void onLightValue(float lux);
    }

    public SensorManager sensorManager;
    public Sensor lightSensor;
    public LightCallback callback;
    /**
     * Readings of 45 or less report below=true and readings of 100 or more report below=false; 70,
     * for example, only reaches onLightValue.
     */
    public float lowThreshold = 45f;
    public float highThreshold = 100f;
    /**
     * Starting at 0 guarantees the first event passes the 200 ms gap check.
     */
    public long lastEventTime = 0L;
    public boolean enabled = false;

    public LightSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // On Android, getDefaultSensor returns null when the device has no light sensor.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!enabled) return;
        long current = System.currentTimeMillis();
        if (current - lastEventTime < 200) return;  // 最小采样间隔 200ms
        // The timestamp moves forward even when no callback is set, so throttling applies either
        // way.
        lastEventTime = current;

        if (callback != null) {
            // For a light sensor, values[0] holds the ambient illuminance in lux.
            float lux = event.values[0];
            callback.onLightValue(lux);

            if (lux <= lowThreshold) {
                callback.onThresholdCrossed(true, lux);
            } else if (lux >= highThreshold) {
                callback.onThresholdCrossed(false, lux);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
