/*
 * Feeds each sensor reading into the monitor's collector and, once every registered sensor type
 * has reported, stops listening and delivers the collected JSON.
 */
package com.startapp.android.publish.common.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class SensorChangeListener implements SensorEventListener
{
	final SensorMonitor monitor;

	SensorChangeListener(SensorMonitor monitor)
	{
		this.monitor = monitor;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy)
	{
		//noop
	}

	@Override
	public final void onSensorChanged(SensorEvent sensorEvent)
	{
		int recordedCount = this.monitor.collector.addEvent(sensorEvent);
		// The count is of distinct sensor types stored, so repeated readings from one sensor never
		// reach this total early.
		if (recordedCount == this.monitor.sensorCount)
		{
			this.monitor.unregisterSensors();
			if (this.monitor.callback != null)
			{
				this.monitor.callback.onSensorData(this.monitor.collectData());
			}
		}
	}
}
