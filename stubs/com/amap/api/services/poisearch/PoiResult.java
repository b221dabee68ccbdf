// Stand-in for AMap's PoiResult.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public record PoiResult(ArrayList<PoiItem> pois) {
  public ArrayList<PoiItem> getPois() {
    return pois;
  }
}
