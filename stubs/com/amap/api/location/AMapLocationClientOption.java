// Stand-in for AMap's AMapLocationClientOption; the stand-in client always answers once.
package com.amap.api.location;

public class AMapLocationClientOption {
  boolean needAddress = true;

  public void setOnceLocation(boolean onceLocation) {
  }

  public void setNeedAddress(boolean needAddress) {
    this.needAddress = needAddress;
  }
}
