// Stand-in for AMap's AMapLocation: a fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
  String address;

  AMapLocation(Location location) {
    super(location);
  }

  public String getAddress() {
    return address;
  }
}
