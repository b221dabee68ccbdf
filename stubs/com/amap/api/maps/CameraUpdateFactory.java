// Stand-in for AMap's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Unlike AMap, updates here are plain functions.
 */
public class CameraUpdateFactory {
  public static CameraUpdate zoomTo(float zoom) {
    return position -> new CameraPosition(position.target, zoom);
  }

  public static CameraUpdate changeLatLng(LatLng latLng) {
    return position -> new CameraPosition(latLng, position.zoom);
  }
}
