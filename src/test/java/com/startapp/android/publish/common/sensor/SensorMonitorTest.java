/*
 * Tests SensorMonitor and SensorEventCollector with sensors added to Robolectric's shadow
 * SensorManager and events built by SensorEventBuilder. The monitor registers for every present
 * sensor, hands the collected readings to its callback as a JSONArray once each sensor has
 * reported, and then unregisters. The collector keeps one reading per sensor type and returns from
 * addEvent the number of distinct types it holds. The stored helper reads one type's entry back
 * out of toJson.
 */
package com.startapp.android.publish.common.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorMonitorTest {

    /**
     * Each event carries a single value, so values[0] is the reading the assertions look for.
     */
    private static SensorEvent event(Sensor sensor, int accuracy, float value) {
        return SensorEventBuilder.newBuilder().setSensor(sensor).setAccuracy(accuracy)
                .setValues(new float[] {value}).build();
    }

    /** The single stored reading of one type, as toJson writes it. */
    private static JSONObject stored(SensorEventCollector collector, int type) throws Exception {
        // toJson yields an array of objects, each keyed by a sensor type number written as a
        // string; the first match is returned, or null if that type was never stored.
        JSONArray array = collector.toJson();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            if (entry.has(String.valueOf(type))) {
                return entry.getJSONObject(String.valueOf(type));
            }
        }
        return null;
    }

    /** Job 15: once every present sensor has reported, the readings go to the callback and listening stops. */
    @Test
    public void reportsOneReadingPerSensorOnceAndUnregisters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        // Exactly these two sensors are present, so the monitor waits for both before reporting.
        shadowOf(sensorManager).addSensor(light);
        shadowOf(sensorManager).addSensor(pressure);
        List<JSONArray> calls = new ArrayList<>();

        new SensorMonitor(context, calls::add).registerSensors();
        shadowOf(sensorManager).sendSensorEventToListeners(event(light, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 120f));
        // Only light has reported so far, so the callback must not have run yet.
        assertTrue(calls.isEmpty());
        shadowOf(sensorManager).sendSensorEventToListeners(event(pressure, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 1013f));
        // This second light reading arrives after both types reported; since listeners are already
        // removed it reaches nothing, and 120 rather than 99 must be the stored light value.
        shadowOf(sensorManager).sendSensorEventToListeners(event(light, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 99f));

        assertEquals(1, calls.size());
        // An empty listener list shows the monitor unregistered itself after reporting.
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
        JSONArray readings = calls.get(0);
        assertEquals(2, readings.length());
        // The -1 start values make the assertions fail if either entry is missing.
        double lightValue = -1;
        double pressureValue = -1;
        for (int i = 0; i < readings.length(); i++) {
            JSONObject entry = readings.getJSONObject(i);
            // "5" and "6" are the values of Sensor.TYPE_LIGHT and Sensor.TYPE_PRESSURE; any entry
            // without a light key is read as pressure.
            if (entry.has("5")) {
                lightValue = entry.getJSONObject("5").getJSONArray("values").getDouble(0);
            } else {
                pressureValue = entry.getJSONObject("6").getJSONArray("values").getDouble(0);
            }
        }
        // A zero tolerance works because 120f and 1013f convert to double exactly.
        assertEquals(120.0, lightValue, 0.0);
        assertEquals(1013.0, pressureValue, 0.0);
    }

    /** A reading only replaces the stored one of its type when it is at least as accurate; types are counted once. */
    @Test
    public void keepsTheMostAccurateReadingPerType() throws Exception {
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        SensorEventCollector collector = new SensorEventCollector();

        assertEquals(1, collector.addEvent(event(light, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM, 1f)));
        // LOW ranks below MEDIUM in SensorManager's accuracy constants, so this reading is dropped
        // and 1 stays stored, as the next line checks.
        assertEquals(1, collector.addEvent(event(light, SensorManager.SENSOR_STATUS_ACCURACY_LOW, 2f)));
        assertEquals(1.0, stored(collector, Sensor.TYPE_LIGHT).getJSONArray("values").getDouble(0), 0.0);

        // Equal accuracy is enough to replace: MEDIUM with 3 overwrites MEDIUM with 1, and then
        // HIGH with 4 overwrites that.
        assertEquals(1, collector.addEvent(event(light, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM, 3f)));
        assertEquals(3.0, stored(collector, Sensor.TYPE_LIGHT).getJSONArray("values").getDouble(0), 0.0);
        assertEquals(1, collector.addEvent(event(light, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 4f)));
        assertEquals(4.0, stored(collector, Sensor.TYPE_LIGHT).getJSONArray("values").getDouble(0), 0.0);

        // A new type raises the count to 2 even at LOW accuracy, since there is nothing of that
        // type to compare against.
        assertEquals(2, collector.addEvent(event(pressure, SensorManager.SENSOR_STATUS_ACCURACY_LOW, 5f)));
        // Four light events and one pressure event still give one entry per type.
        assertEquals(2, collector.toJson().length());
    }
}
