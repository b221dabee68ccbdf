// Stand-in for AMap's map: keeps the camera and tells its listener of each move; draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f);
  private OnCameraChangeListener listener;

  public void moveCamera(CameraUpdate update) {
    cameraPosition = update.apply(cameraPosition);
    if (listener != null) {
      listener.onCameraChange(cameraPosition);
      listener.onCameraChangeFinish(cameraPosition);
    }
  }

  public void setMyLocationStyle(MyLocationStyle style) {
  }

  /**
   * Ignored here; AMap shows or hides the device location layer.
   */
  public void setMyLocationEnabled(boolean enabled) {
  }

  public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    this.listener = listener;
  }

  public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);

    void onCameraChangeFinish(CameraPosition position);
  }
}
