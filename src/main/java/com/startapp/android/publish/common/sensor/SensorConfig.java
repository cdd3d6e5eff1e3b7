/*
 * Holds the minimum API level and sampling delay that SensorMonitor checks and applies when
 * registering one sensor type.
 */
package com.startapp.android.publish.common.sensor;

final class SensorConfig
{
	final SensorMonitor monitor;
	private int minSdk;
	private int delay;

	public SensorConfig(SensorMonitor monitor, int minSdk, int delay)
	{
		this.monitor = monitor;
		this.minSdk = minSdk;
		this.delay = delay;
	}

	public final int getMinSdk()
	{
		return this.minSdk;
	}

	public final int getDelay()
	{
		return this.delay;
	}
}
