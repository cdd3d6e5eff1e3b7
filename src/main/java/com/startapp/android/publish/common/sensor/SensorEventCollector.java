package com.startapp.android.publish.common.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <code>SensorEventCollector</code> collects and saves sensor data from an observed sensor by SensorMonitor.
 * The collected data is saved to a map of <sensor type, SensorEvent>, containing sensor data with the best accuracy available at the moment.
 *
 */
public final class SensorEventCollector
{
	/**
	 * Stores sensor data collected
	 */
	private HashMap latestEvents;

	/**
	 * Constructor for SensorEventCollector
	 */
	public SensorEventCollector()
	{
		latestEvents = new HashMap();
	}

	/**
	 * Adds sensor event to the map by the <sensor type>. If current sensor data has lower accuracy than the stored one, then it is not saved.
	 * @param event		current SensorEvent from a sensor that was changed
	 * @return			number of recorded sensors so far
	 */
	public final int addEvent(SensorEvent event)
	{
		// Locks on this instance so the lookup, the accuracy compare and the put for one sensor
		// type happen as one step.
		synchronized (this)
		{
			int sensorType = event.sensor.getType();
			// The key is the sensor type, so the map holds at most one event per type.
			SensorEvent storedEvent = (SensorEvent) latestEvents.get(sensorType);
			// if sensor type doesn't exist in the map or existing event has lower or equal accuracy then update/insert the new event
			if (storedEvent == null || storedEvent.accuracy <= event.accuracy)
				latestEvents.put(sensorType, event);
			// This counts distinct sensor types seen, not events received. Repeat events from one
			// sensor never raise it.
			return latestEvents.size();
		}
	}

	/**
	 * Converts sensor SensorEvent data to json format
	 * @return 			JSONArray representation of event.
	 * @throws JSONException
	 */
	public final JSONArray toJson() throws JSONException
	{
		JSONArray array = new JSONArray();
		int sensorType;
		// Each event becomes its own one-key object keyed by the type as a string. For example, a
		// light reading gives {"5": {...}}.
		for (SensorEvent event : (Collection<SensorEvent>) this.latestEvents.values())
		{
			JSONObject sensorEventsObj = new JSONObject();
			JSONObject sensorObj = new JSONObject();
			Sensor sensor = event.sensor;
			sensorType = sensor.getType();
			sensorObj.put("name", sensor.getName());
			sensorObj.put("vendor", sensor.getVendor());
			sensorObj.put("version", sensor.getVersion());
			sensorObj.put("maximum range", sensor.getMaximumRange());
			sensorObj.put("power", sensor.getPower());
			sensorObj.put("resolution", sensor.getResolution());
			sensorObj.put("accuracy", event.accuracy);
			sensorObj.put("timestamp", event.timestamp);
			JSONArray list = new JSONArray();
			// The number of values depends on the sensor type. They are copied one by one.
			for (float val : event.values)
				list.put(val);
			sensorObj.put("values", list);
			sensorEventsObj.put(String.valueOf(sensorType), sensorObj);
			array.put(sensorEventsObj);
		}
		return array;
	}
}
