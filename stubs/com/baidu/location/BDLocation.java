// Stand-in for the Baidu location SDK (not served on Maven Central; a device service): a fix as LocationClient builds it from its settings.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    String province;
    String city;
    String district;
    String adCode;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
