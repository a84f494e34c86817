/*
 * Listens to the accelerometer and calls every registered listener on each reading whose total
 * acceleration exceeds 1.8 times gravity. Readings arrive only between start, which registers with
 * the sensor service, and stop, which unregisters. The listener list never holds the same listener
 * twice.
 */
package com.rallalio.garretix

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/** Reports a shake of the phone (acceleration well above gravity) to its listeners. */
class ShakeDetector(context: Context) : SensorEventListener {
    interface OnShakeListener {
        fun onShake()
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val listeners = ArrayList<OnShakeListener>()

    fun registerOnShakeListener(listener: OnShakeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterOnShakeListener(listener: OnShakeListener) {
        listeners.remove(listener)
    }

    fun start() {
        // Without a sensor service or an accelerometer, start does nothing and no shake is ever
        // reported.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // Example: a reading of (0, 9.81, 15) has a magnitude of about 17.9 m/s², or 1.83 g, so it
        // fires. A phone at rest reads about 1 g.
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > SHAKE_THRESHOLD) {
            // A copy is iterated, so a listener may unregister itself inside onShake.
            listeners.toList().forEach { it.onShake() }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        /** in g */
        const val SHAKE_THRESHOLD = 1.8f
    }
}
