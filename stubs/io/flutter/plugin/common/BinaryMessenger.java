// Stand-in for Flutter's engine messenger: routes by channel name, with no codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
  final Map<String, MethodChannel> methodChannels = new HashMap<>();
  final Map<String, EventChannel> eventChannels = new HashMap<>();

  public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
    // Unregistered channels throw here; Flutter replies empty instead.
    methodChannels.get(channel).handler.onMethodCall(new MethodCall(method, arguments), result);
  }

  public void listen(String channel, EventChannel.EventSink events) {
    eventChannels.get(channel).handler.onListen(null, events);
  }

  public void cancel(String channel) {
    eventChannels.get(channel).handler.onCancel(null);
  }
}
