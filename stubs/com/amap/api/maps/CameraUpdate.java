// Stand-in for AMap's CameraUpdate: a change to the camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public interface CameraUpdate {
  CameraPosition apply(CameraPosition position);
}
