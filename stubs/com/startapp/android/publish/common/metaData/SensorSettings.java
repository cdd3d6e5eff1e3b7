/*
 * Stand-in for the StartApp SDK's per-sensor settings (not served by any registry here).
 */
package com.startapp.android.publish.common.metaData;

/**
 * Whether a sensor is read, the lowest API level to read it at, and its SensorManager delay.
 */
public class SensorSettings {
    private final boolean enabled;
    private final int minApiLevel;
    private final int delay;

    public SensorSettings(boolean enabled, int minApiLevel, int delay) {
        this.enabled = enabled;
        this.minApiLevel = minApiLevel;
        this.delay = delay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMinApiLevel() {
        return minApiLevel;
    }

    public int getDelay() {
        return delay;
    }
}
