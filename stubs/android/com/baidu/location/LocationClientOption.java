// Stand-in for Baidu's location SDK (not served by any registry): the request options. The device
// stand-in has one fixed position, so the options are taken and not used.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean b) {
    }

    public void setOpenGps(boolean b) {
    }

    public void setLocationNotify(boolean b) {
    }

    public void setIsNeedLocationDescribe(boolean b) {
    }

    public void setIsNeedLocationPoiList(boolean b) {
    }

    public void setIgnoreKillProcess(boolean b) {
    }

    public void SetIgnoreCacheException(boolean b) {
    }

    public void setEnableSimulateGps(boolean b) {
    }
}
