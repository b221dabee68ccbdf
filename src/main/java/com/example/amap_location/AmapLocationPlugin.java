/*
 * Answers Flutter requests for a single location fix through the AMap location SDK. registerWith
 * creates a separate instance for each of two channel names, and each instance has its own client
 * and pending Result. A "requestLocationWithReGeocode" call stores its Result, sets up a one-shot
 * fix and restarts the client. The listener then replies to the stored Result with coordinates and
 * a formatted address, or with a failure map. Each instance tracks only one call, so a second call
 * made before the fix arrives replaces the stored Result.
 */
package com.example.amap_location;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.util.HashMap;
import java.util.Map;

public class AmapLocationPlugin implements MethodCallHandler {

    /**
     * Built from the application context, so the client holds no reference to the activity itself.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Set on each request and read by the listener. It is not reset after the reply is sent.
     */
    private Result locationResult = null;

    private AmapLocationPlugin(Activity activity) {
        this.locationClient = new AMapLocationClient(activity.getApplicationContext());
    }

    public static void registerWith(Registrar registrar) {
        MethodChannel channel = new MethodChannel(registrar.messenger(), "plugin/amap_location");
        channel.setMethodCallHandler(new AmapLocationPlugin(registrar.activity()));
        MethodChannel channelRequest = new MethodChannel(registrar.messenger(), "plugin/amap_location_request");
        // The second channel gets its own instance, so requests on the two channels share neither
        // a client nor a pending Result.
        channelRequest.setMethodCallHandler(new AmapLocationPlugin(registrar.activity()));
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("requestLocationWithReGeocode")) {
            this.locationResult = result;
            onRequestLocation(call.arguments);
        } else {
            result.notImplemented();
        }
    }

    private void onRequestLocation(Object arguments) {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        // A Boolean argument chooses whether address data is requested. Any other argument,
        // including null, leaves the option at its default.
        if(arguments instanceof Boolean){
            //设置是否返回地址信息（默认返回地址信息）
            locationOption.setNeedAddress((Boolean) arguments);
        }
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        // Stopping before starting restarts the client, so the new option applies even if an
        // earlier request is still running.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes that arrive with no pending call are dropped. A failed fix still replies
            // through success, carrying code "-1" and a message under "location" instead of
            // coordinates.
            if (locationResult != null) {
                Map resMap = new HashMap();
                // Error code 0 means success. Any other code, or a null location, takes the
                // failure branch, and that reply has no "regeocode" entry.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Map locationMap = new HashMap();
                    locationMap.put("latitude", aMapLocation.getLatitude());
                    locationMap.put("longitude", aMapLocation.getLongitude());
                    resMap.put("location", locationMap);

                    Map addressMap = new HashMap();
                    addressMap.put("formattedAddress", aMapLocation.getAddress());
                    resMap.put("regeocode", addressMap);
                } else {
                    Map locationMap = new HashMap();
                    locationMap.put("code", "-1");
                    locationMap.put("msg", "定位失败");
                    resMap.put("location", locationMap);
                }
                locationResult.success(resMap);
            }
        }
    };
}
