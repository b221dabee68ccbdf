/*
 * Robolectric tests that drive the app's plugins through the stub messenger. start seeds three
 * places just north of 30, 120 and can simulate a GPS fix there. The helpers then call the
 * location and search channels, or create map view 0 and listen to its events. replyTo funnels
 * every outcome into one list, so each test compares the whole sequence in order.
 */
package com.soldador.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * JUnit makes a fresh instance for each test, so this list starts empty every time.
   */
  private final List<Object> replies = new ArrayList<>();
  private final MethodChannel.Result result = replyTo(replies::add);

  // Launches the app with three places near 30, 120, and the device there if withFix.
  static MainActivity start(boolean withFix) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(30);
    fix.setLongitude(120);
    // Without this fix, the location channel answers with code "-1", as the first test expects.
    if (withFix) {
      shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
    }
    // PLACES is static, hence the clear. At about 111 m per 0.001 degree, the places lie about 111
    // m, 2.2 km and 222 m from 30, 120.
    PoiSearch.PLACES.clear();
    PoiSearch.PLACES.addAll(List.of(new PoiItem("Coffee Corner", "1 Lake Road", new LatLonPoint(30.001, 120)),
        new PoiItem("Coffee Roasters", "2 Hill Road", new LatLonPoint(30.02, 120)),
        new PoiItem("Tea House", "3 Lake Road", new LatLonPoint(30.002, 120))));
    return activity;
  }

  /**
   * error keeps only the code and notImplemented becomes that word, so all three outcomes fit one
   * list.
   */
  static MethodChannel.Result replyTo(Consumer<Object> replies) {
    return new MethodChannel.Result() {
      @Override
      public void success(Object reply) {
        replies.accept(reply);
      }

      @Override
      public void error(String code, String message, Object details) {
        replies.accept(code);
      }

      @Override
      public void notImplemented() {
        replies.accept("notImplemented");
      }
    };
  }

  /**
   * The call is sent with true and then with false, on two channels. The second test shows that
   * false yields a null address.
   */
  static void locate(MainActivity activity, MethodChannel.Result result) {
    activity.messenger().invokeMethod("plugin/amap_location", "requestLocationWithReGeocode", true, result);
    activity.messenger().invokeMethod("plugin/amap_location_request", "requestLocationWithReGeocode", false, result);
  }

  /**
   * With centre 30, 120 and radius 1000 m, Coffee Corner matches, Coffee Roasters is too far and
   * Tea House lacks the keyword.
   */
  static void searchCoffeeWithin1000Metres(MainActivity activity, MethodChannel.Result result) {
    activity.messenger().invokeMethod("plugin/amap_search", "poiAroundSearch", new HashMap<>(Map.of("keywords", "Coffee",
        "radius", 1000, "location", new HashMap<>(point(30)))), result);
  }

  /**
   * The listener is attached before the move, so the move's event at 30.01, 120 reaches it.
   */
  static AMap showMap(MainActivity activity, Consumer<Object> events) {
    AMap map = ((MapView) activity.platformViewRegistry().factories.get("plugins/amap_3dmap").create(activity, 0, null).getView()).getMap();
    activity.messenger().listen("plugins/amap_3dmap/event_0", events::accept);
    map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.01, 120)));
    return map;
  }

  /**
   * 120.0 is a Double; an Integer 120 would make these maps unequal to ones holding doubles.
   */
  private static Map<String, Object> point(double latitude) {
    return Map.of("latitude", latitude, "longitude", 120.0);
  }

  @Test
  public void startRegistersThePluginsThatRefuseUnknownMethodsSearchesWithoutAMapAndLocatingWithoutAFix() {
    MainActivity activity = start(false);
    for (String channel : List.of("plugin/amap_location", "plugin/amap_search")) {
      activity.messenger().invokeMethod(channel, "unknown", null, result);
    }
    // A non-map argument produces no reply, which is why four calls yield three entries.
    activity.messenger().invokeMethod("plugin/amap_search", "poiAroundSearch", "Coffee", result);
    activity.messenger().invokeMethod("plugin/amap_location", "requestLocationWithReGeocode", true, result);
    assertEquals(List.of("notImplemented", "notImplemented",
        Map.of("location", Map.of("code", "-1", "msg", "定位失败"))), replies);
  }

  @Test
  public void locationFixCarriesTheNearestAddressUnlessFalseAsksForNone() {
    locate(start(true), result);
    // Map.of rejects null, hence singletonMap. The first address is that of the nearest place,
    // about 111 m away.
    assertEquals(List.of(Map.of("location", point(30), "regeocode", Map.of("formattedAddress", "1 Lake Road")),
        Map.of("location", point(30), "regeocode", Collections.singletonMap("formattedAddress", null))), replies);
  }

  @Test
  public void poiAroundSearchAnswersTheMatchingPlacesWithinTheRadius() {
    searchCoffeeWithin1000Metres(start(false), result);
    // The location is Coffee Corner's own point, not the search centre.
    assertEquals(List.of(Map.of("count", 1, "pois",
        List.of(Map.of("name", "Coffee Corner", "address", "1 Lake Road", "location", point(30.001))))), replies);
  }

  @Test
  public void mapStreamsEachSettledCentreUntilCancelled() {
    MainActivity activity = start(false);
    AMap map = showMap(activity, replies::add);
    // The stub map fires a change and then a finish for each move, yet only one event arrives, the
    // settled centre. After cancel, the zoom adds none.
    activity.messenger().cancel("plugins/amap_3dmap/event_0");
    map.moveCamera(CameraUpdateFactory.zoomTo(3));
    assertEquals(List.of(Map.of("event", 1, "centerCoordinate", point(30.01))), replies);
  }

  @Test
  public void manifestDeclaresTheLauncherAndThePushPermission() throws Exception {
    PackageManager packages = start(false).getPackageManager();
    // Signature protection lets only apps signed with the same key hold JPUSH_MESSAGE.
    assertEquals(MainActivity.class.getName(),
        packages.getLaunchIntentForPackage("com.soldador.shop").getComponent().getClassName());
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, packages.getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0).protectionLevel);
  }

  // The README's start, left out of the test run.
  @RunWith(RobolectricTestRunner.class)
  public static class Example {
    @Test
    public void run() {
      MainActivity activity = start(true);
      MethodChannel.Result print = replyTo(System.out::println);
      locate(activity, print);
      searchCoffeeWithin1000Metres(activity, print);
      showMap(activity, System.out::println);
    }
  }
}
