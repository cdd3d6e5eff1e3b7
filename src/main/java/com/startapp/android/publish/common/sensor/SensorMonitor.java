package com.startapp.android.publish.common.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.startapp.android.publish.common.metaData.MetaDataManager;
import com.startapp.android.publish.common.metaData.SensorMetaData;
import com.startapp.android.publish.common.metaData.SensorSettings;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * <code>SensorMonitor</code> creates and manages the process of collecting sensor data:
 * <ul>
 * <li>	Build a configuration for the user sensors as set by MetaDataManager.
 * <li>	Register the observed sensors.
 * <li>	Once every registered sensor has reported - unregister the sensors
 * <li>	Collect the collected sensor data into Json
 * </ul>
 */
public final class SensorMonitor
{
		private SensorManager sensorManager;
		private HashMap sensorConfigs;
		private SensorEventListener listener;
		SensorEventCollector collector;
		/**
		 * This is the number of sensors actually registered. The listener treats collection as
		 * done when the collector's distinct-type count equals it.
		 */
		int sensorCount;
		SensorDataCallback callback;

	/**
	 * Constructor for SensorMonitor
	 * @param context		context of the app
	 * @param callback		when sensor data is collected
	 */
	public SensorMonitor(Context context, SensorDataCallback callback)
	{
		sensorConfigs = null;
		listener = new SensorChangeListener(this);
		collector = new SensorEventCollector();

		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.callback = callback;
		sensorCount = 0;
		sensorConfigs = new HashMap();

		// fetch sensor meta data
		SensorMetaData metaData = MetaDataManager.getInstance().getSensorMetaData();
		// create sensors configurations
		this.putConfig(Sensor.TYPE_AMBIENT_TEMPERATURE, metaData.getAmbientTemperatureSensor());
		// Types whose settings are disabled never enter the map, so they are never registered.
		this.putConfig(Sensor.TYPE_GRAVITY, metaData.getGravitySensor());
		this.putConfig(Sensor.TYPE_LIGHT, metaData.getLightSensor());
		this.putConfig(Sensor.TYPE_LINEAR_ACCELERATION, metaData.getLinearAccelerationSensor());
		this.putConfig(Sensor.TYPE_MAGNETIC_FIELD, metaData.getMagneticFieldSensor());
		this.putConfig(Sensor.TYPE_PRESSURE, metaData.getPressureSensor());
		this.putConfig(Sensor.TYPE_RELATIVE_HUMIDITY, metaData.getRelativeHumiditySensor());
		this.putConfig(Sensor.TYPE_ROTATION_VECTOR, metaData.getRotationVectorSensor());
		this.putConfig(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, metaData.getGyroscopeUncalibratedSensor());
	}

	/**
	 * Adds sensors settings to the sensor configuration map by the sensorType
	 * @param sensorType 	sensor type
	 * @param settings		sensor settings
	 */
	private void putConfig(int sensorType, SensorSettings settings)
	{
		// A null settings here throws NullPointerException.
		if (settings.isEnabled())
		{
			sensorConfigs.put(sensorType, new SensorConfig(this, settings.getMinApiLevel(), settings.getDelay()));
		}
	}

	/**
	 * Registers to listen to sensors changes
	 */
	public final void registerSensors()
	{
		// If no sensor ends up registered, no event arrives and the callback never runs.
		for (Object key : this.sensorConfigs.keySet())
		{
			int sensorType = (Integer) key;
			SensorConfig config = (SensorConfig) this.sensorConfigs.get(sensorType);
			// Types needing a newer API level than the device are skipped and not counted.
			if (Build.VERSION.SDK_INT >= config.getMinSdk())
			{
				Sensor sensor = this.sensorManager.getDefaultSensor(sensorType);
				// getDefaultSensor returns null when the device lacks this type. Such types are
				// not counted, so completion waits only for sensors that exist.
				if (sensor != null)
				{
					this.sensorManager.registerListener(this.listener, sensor, config.getDelay());
					++this.sensorCount;
				}
			}
		}
	}

	/**
	 * Unregisters to sensors changes
	 */
	public final void unregisterSensors()
	{
		// This removes the shared listener from every sensor it was registered on.
		this.sensorManager.unregisterListener(this.listener);
	}

	/**
	 * @return	the internal collected data as a Json
	 */
	public final JSONArray collectData()
	{
		JSONArray array;
		// Any failure while converting yields an empty array, so callers always get a non-null
		// result.
		try
		{
			array = collector.toJson();
		}
		catch (Exception e)
		{
			array = new JSONArray();
		}

		return array;
	}
}
