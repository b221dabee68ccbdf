// Stand-in for AMap's location client: the device's last fix, with the nearest place's address, or error code 1.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.Comparator;

public class AMapLocationClient {
  private final LocationManager manager;
  private AMapLocationClientOption option;
  private AMapLocationListener listener;

  public AMapLocationClient(Context context) {
    manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  public void setLocationOption(AMapLocationClientOption option) {
    this.option = option;
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  /**
   * Does nothing in this stub, unlike AMap's client, which stops locating.
   */
  public void stopLocation() {
  }

  /**
   * Answers before returning, unlike AMap's client, which reports later through the listener.
   */
  public void startLocation() {
    Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    AMapLocation location = new AMapLocation(fix == null ? new Location("") : fix);
    location.errorCode = fix == null ? 1 : 0;
    if (fix != null && option.needAddress) {
      LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
      location.address = PoiSearch.PLACES.stream()
          .min(Comparator.comparingDouble(place -> PoiSearch.distance(point, place.getLatLonPoint())))
          .map(PoiItem::getAdName).orElse(null);
    }
    listener.onLocationChanged(location);
  }
}
