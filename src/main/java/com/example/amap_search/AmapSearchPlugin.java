/*
 * Runs keyword searches for points of interest around a center point through the AMap search SDK
 * and returns the matches to Flutter. The instance registered on the channel only dispatches
 * calls. For each "poiAroundSearch" call it builds a fresh instance that holds that call's Result,
 * so overlapping searches each reply to their own caller. The fresh instance reads the keywords,
 * radius and center from the argument map, starts an asynchronous bounded search with itself as
 * the listener, and answers from onPoiSearched.
 */
package com.example.amap_search;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AmapSearchPlugin implements MethodCallHandler, PoiSearch.OnPoiSearchListener {

    /**
     * Copied into each per-call instance so that it can supply the context that PoiSearch needs.
     */
    private Registrar registrar;
    private Result poiResult = null;


    public static void registerWith(Registrar registrar) {
        MethodChannel channel = new MethodChannel(registrar.messenger(), "plugin/amap_search");
        AmapSearchPlugin plugin = new AmapSearchPlugin();
        plugin.registrar = registrar;
        channel.setMethodCallHandler(plugin);
    }


    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("poiAroundSearch")) {
            // A new instance per call keeps each search's Result apart; reusing this instance
            // would let a later call overwrite an earlier caller's Result.
            AmapSearchPlugin search = new AmapSearchPlugin();
            search.registrar = registrar;
            search.poiResult = result;
            search.onPoiSearch(call.arguments);
        } else {
            result.notImplemented();
        }
    }

    private void onPoiSearch(Object arguments) {
        // Arguments that are not a HashMap return here without replying, so the Dart call is never
        // answered.
        if (!(arguments instanceof HashMap)) {
            return;
        }
        HashMap param = (HashMap) arguments;
        String keywords = (String) param.get("keywords");
        // These casts need radius as an Integer and latitude and longitude as Doubles. A missing
        // key or another type throws here.
        int radius = (int) param.get("radius");
        HashMap map = (HashMap) param.get("location");
        double latitude = (double) map.get("latitude");
        double longitude = (double) map.get("longitude");
        // Only the keywords narrow the query; the other two constructor arguments are empty
        // strings.
        PoiSearch.Query query = new PoiSearch.Query(keywords, "", "");
        PoiSearch poiSearch = new PoiSearch(registrar.context(), query);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, radius));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();//异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // A null result is answered with an error carrying resultCode.
        if (poiResult != null) {
            ArrayList<PoiItem> poiItems = poiResult.getPois();
            // The count is taken from the returned list, so it always equals the number of entries
            // under "pois".
            int count = poiItems.size();
            Map resultMap = new HashMap();
            resultMap.put("count", count);
            ArrayList poiMapList = new ArrayList();
            for (PoiItem item : poiItems) {
                Map poiMap = new HashMap();
                poiMap.put("name", item.getTitle());
                poiMap.put("address", item.getAdName());
                Map locationMap = new HashMap();
                locationMap.put("latitude", item.getLatLonPoint().getLatitude());
                locationMap.put("longitude", item.getLatLonPoint().getLongitude());
                poiMap.put("location", locationMap);
                poiMapList.add(poiMap);
            }
            resultMap.put("pois", poiMapList);
            // The parameter poiResult shadows the field, so "this." is needed to reach the stored
            // Flutter Result.
            this.poiResult.success(resultMap);
        } else {
            this.poiResult.error(String.valueOf(resultCode), "搜索失败", null);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }
}
