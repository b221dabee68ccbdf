// Stand-in for AMap's PoiItem: a place, with its address as its adName.
package com.amap.api.services.core;

public record PoiItem(String title, String adName, LatLonPoint latLonPoint) {
  public String getTitle() {
    return title;
  }

  public String getAdName() {
    return adName;
  }

  public LatLonPoint getLatLonPoint() {
    return latLonPoint;
  }
}
