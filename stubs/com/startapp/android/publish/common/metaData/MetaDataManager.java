/*
 * Stand-in for the StartApp SDK's meta data manager (not served by any registry here): hands
 * out fixed sensor meta data instead of fetching it.
 */
package com.startapp.android.publish.common.metaData;

/**
 * Process-wide holder of the SDK's meta data.
 */
public final class MetaDataManager {
    private static final MetaDataManager INSTANCE = new MetaDataManager();

    private final SensorMetaData sensorMetaData = new SensorMetaData();

    private MetaDataManager() {
    }

    public static MetaDataManager getInstance() {
        return INSTANCE;
    }

    public SensorMetaData getSensorMetaData() {
        return sensorMetaData;
    }
}
