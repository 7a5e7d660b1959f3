/*
 * Turns accelerometer and magnetometer readings into a compass heading. start() registers this
 * object for both sensors, and each event smooths its vector into mGravity or mGeomagnetic. Once
 * both have a reading, the two vectors give a rotation matrix and then an orientation, whose first
 * angle becomes the azimuth handed to the listener. stop() unregisters both at once.
 */
package com.lorlano.thailandhalalexperience.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Device heading from the accelerometer and the magnetic field sensor. Each new reading reports
 * the azimuth in degrees (0..360, 0 = north) to the listener.
 */
class Compass(context: Context) : SensorEventListener {

    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    private var listener: CompassListener? = null

    /**
     * Null when the service is missing; then both sensors are null and start() and stop() do
     * nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val gsensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val msensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private val mGravity = FloatArray(3)
    private val mGeomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotation = FloatArray(9)
    private val inclination = FloatArray(9)
    private val orientation = FloatArray(3)

    fun setListener(l: CompassListener) {
        listener = l
    }

    fun start() {
        gsensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        msensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> hasGravity = smooth(event.values, mGravity, hasGravity)
            Sensor.TYPE_MAGNETIC_FIELD -> hasGeomagnetic = smooth(event.values, mGeomagnetic, hasGeomagnetic)
            else -> return
        }
        // No heading is reported until each sensor has delivered at least one reading.
        if (!hasGravity || !hasGeomagnetic) return

        // getRotationMatrix returns false when the vectors give no usable matrix, for example in
        // free fall; that event then reports nothing.
        if (SensorManager.getRotationMatrix(rotation, inclination, mGravity, mGeomagnetic)) {
            SensorManager.getOrientation(rotation, orientation)
            // orientation[0] is in radians from -π to π; adding 360 and taking the remainder maps
            // -90° to 270° and leaves 90° at 90°.
            val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
            listener?.onNewAzimuth(azimuth)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Low-pass filter against jitter; the first reading is taken as it is.
     */
    private fun smooth(values: FloatArray, target: FloatArray, started: Boolean): Boolean {
        for (i in 0..2) {
            // With ALPHA 0.97, a stored 10 and a new 20 give 0.97·10 + 0.03·20 = 10.3, so each
            // reading moves the value 3% of the way.
            target[i] = if (started) ALPHA * target[i] + (1 - ALPHA) * values[i] else values[i]
        }
        return true
    }

    companion object {
        private const val ALPHA = 0.97f
    }
}
