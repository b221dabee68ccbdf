// Stand-in for AMap's AMapLocationClientOption; the stand-in client always answers once.
package com.amap.api.location;

public class AMapLocationClientOption {
  boolean needAddress = true;

  public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
    return this;
  }

  public AMapLocationClientOption setNeedAddress(boolean needAddress) {
    this.needAddress = needAddress;
    return this;
  }
}
