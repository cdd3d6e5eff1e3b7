package com.startapp.android.publish.common.sensor;

import org.json.JSONArray;

/**
 * <code>SensorDataCallback</code> is a callback interface for when the sensor data collection is completed.
 */
public interface SensorDataCallback
{
	/**
	 *
	 * @param array		data collected from sensors
	 */
	void onSensorData(JSONArray array);

}
