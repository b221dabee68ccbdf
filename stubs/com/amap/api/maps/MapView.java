// Stand-in for AMap's MapView: a FrameLayout that draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private final AMap map = new AMap();

  public MapView(Context context) {
    super(context);
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void onDestroy() {
  }

  public AMap getMap() {
    return map;
  }
}
