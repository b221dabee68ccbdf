// Stand-in for Flutter's v1 FlutterActivity: the registrar of each plugin.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterActivity extends Activity implements PluginRegistry, PluginRegistry.Registrar {
  private final BinaryMessenger messenger = new BinaryMessenger();
  private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();

  @Override
  public Registrar registrarFor(String pluginKey) {
    // Returns this for any key, even a reused one; Flutter's v1 registry throws on reuse.
    return this;
  }

  @Override
  public Activity activity() {
    return this;
  }

  @Override
  public Context context() {
    return getApplicationContext();
  }

  @Override
  public BinaryMessenger messenger() {
    return messenger;
  }

  @Override
  public PlatformViewRegistry platformViewRegistry() {
    return platformViewRegistry;
  }
}
