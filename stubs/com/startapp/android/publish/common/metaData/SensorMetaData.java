/*
 * Stand-in for the StartApp SDK's sensor meta data (not served by any registry here): every
 * sensor enabled at its own API level with the normal delay.
 */
package com.startapp.android.publish.common.metaData;

import android.hardware.SensorManager;

/**
 * Settings for each sensor type SensorMonitor reads. Each minimum API level is the one its
 * Sensor type constant came in.
 */
public class SensorMetaData {
    private final SensorSettings ambientTemperature = enabled(14);
    private final SensorSettings gravity = enabled(9);
    private final SensorSettings light = enabled(3);
    private final SensorSettings linearAcceleration = enabled(9);
    private final SensorSettings magneticField = enabled(3);
    private final SensorSettings pressure = enabled(9);
    private final SensorSettings relativeHumidity = enabled(14);
    private final SensorSettings rotationVector = enabled(9);
    private final SensorSettings gyroscopeUncalibrated = enabled(18);

    private static SensorSettings enabled(int minApiLevel) {
        return new SensorSettings(true, minApiLevel, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public SensorSettings getAmbientTemperatureSensor() {
        return ambientTemperature;
    }

    public SensorSettings getGravitySensor() {
        return gravity;
    }

    public SensorSettings getLightSensor() {
        return light;
    }

    public SensorSettings getLinearAccelerationSensor() {
        return linearAcceleration;
    }

    public SensorSettings getMagneticFieldSensor() {
        return magneticField;
    }

    public SensorSettings getPressureSensor() {
        return pressure;
    }

    public SensorSettings getRelativeHumiditySensor() {
        return relativeHumidity;
    }

    public SensorSettings getRotationVectorSensor() {
        return rotationVector;
    }

    public SensorSettings getGyroscopeUncalibratedSensor() {
        return gyroscopeUncalibrated;
    }
}
