// Stand-in for AMap's MyLocationStyle; nothing draws the location layer.
package com.amap.api.maps.model;

public class MyLocationStyle {
  public static final int LOCATION_TYPE_LOCATE = 1;

  public void myLocationType(int type) {
  }

  public void showMyLocation(boolean show) {
  }
}
