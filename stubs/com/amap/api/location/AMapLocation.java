// Stand-in for AMap's AMapLocation: a fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
  String address;
  int errorCode;

  AMapLocation(Location location) {
    super(location);
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getAddress() {
    return address;
  }
}
