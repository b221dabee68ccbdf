// Stand-in for AMap's POI search service: searches PLACES, the place data.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PoiSearch {
  public static final List<PoiItem> PLACES = new ArrayList<>();
  private final Query query;
  private SearchBound bound;
  private OnPoiSearchListener listener;

  public PoiSearch(Context context, Query query) {
    this.query = query;
  }

  public void setBound(SearchBound bound) {
    this.bound = bound;
  }

  public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    this.listener = listener;
  }

  public void searchPOIAsyn() {
    // Replies before returning with the fixed code 1000 and ignores ctgr and city, unlike AMap's
    // asynchronous network search.
    listener.onPoiSearched(new PoiResult(PLACES.stream().filter(place -> place.getTitle().contains(query.query())
        && distance(bound.center(), place.getLatLonPoint()) <= bound.radiusInMeters())
        .collect(Collectors.toCollection(ArrayList::new))), 1000);
  }

  public static float distance(LatLonPoint a, LatLonPoint b) {
    float[] results = new float[1];
    Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), results);
    return results[0];
  }

  public record Query(String query, String ctgr, String city) {
  }

  public record SearchBound(LatLonPoint center, int radiusInMeters) {
  }

  public interface OnPoiSearchListener {
    void onPoiSearched(PoiResult result, int rCode);

    void onPoiItemSearched(PoiItem item, int rCode);
  }
}
