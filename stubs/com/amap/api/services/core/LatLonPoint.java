// Stand-in for AMap's LatLonPoint.
package com.amap.api.services.core;

public record LatLonPoint(double latitude, double longitude) {
  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
