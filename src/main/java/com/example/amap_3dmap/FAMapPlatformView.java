/*
 * Embeds an AMap MapView in Flutter as a platform view and streams the map's settled camera center
 * to Dart. The constructor sets the map to zoom 14 with the user's location shown, registers this
 * object as the camera listener, and opens an event channel for this view. onListen and onCancel
 * set and clear the shared sink. onCameraChangeFinish sends only while a sink is set, so camera
 * moves made before Dart subscribes are not delivered. dispose destroys the map.
 */
package com.example.amap_3dmap;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class FAMapPlatformView implements PlatformView, AMap.OnCameraChangeListener, EventChannel.StreamHandler {
    private MapView mapView;
    /**
     * Set by onListen and cleared by onCancel. While it is null, settled camera positions are
     * printed but not sent.
     */
    EventChannel.EventSink sink;

    FAMapPlatformView(Context context, int id, Object args, BinaryMessenger messenger) {
        mapView = new MapView(context);
        mapView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The MapView lifecycle onCreate must run before getMap is used; passing null restores no
        // saved map state.
        mapView.onCreate(null);
        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        // The channel name ends with the view id, so id 3 gives "plugins/amap_3dmap/event_3" and
        // each map instance has its own stream.
        new EventChannel(messenger, "plugins/amap_3dmap/event_" + id).setStreamHandler(this);
    }

    @Override
    public View getView() {
        return mapView;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        System.out.println(latLng.latitude+"before------"+latLng.longitude);
        if (sink != null) {
            System.out.println(latLng.latitude+"after------"+latLng.longitude);
            Map resMap = new HashMap();
            // Event type 1 is the only type this view sends; the new center is nested under
            // "centerCoordinate".
            resMap.put("event", 1);
            Map locationMap = new HashMap();
            locationMap.put("latitude", latLng.latitude);
            locationMap.put("longitude", latLng.longitude);
            resMap.put("centerCoordinate", locationMap);
            sink.success(resMap);
        }
    }

    @Override
    public void dispose() {
        // Releases the native map, so the view must not be used after dispose.
        mapView.onDestroy();
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        this.sink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.sink = null;
    }
}
