// Stand-in for the Baidu location SDK (not served on Maven Central; a device service): the options are kept; only the scan span changes what LocationClient does.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    protected LocationMode mode = LocationMode.Hight_Accuracy;
    protected String coorType = "gcj02";
    protected int scanSpan = 0;
    protected boolean isNeedAddress;
    protected String addrType;
    protected int priority;
    protected boolean openGps;
    protected boolean locationNotify;
    protected boolean isNeedLocationDescribe;
    protected boolean isNeedLocationPoiList;
    protected boolean ignoreKillProcess = true;
    protected boolean ignoreCacheException = true;
    protected boolean enableSimulateGps;

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    /**
     * Only stored here: the fix keeps the settings' coordinates whatever type is set, while
     * Baidu's SDK returns locations in the chosen system.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * 0 locates once; 1000 ms or more repeats at that interval until the client stops.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        this.isNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }
}
