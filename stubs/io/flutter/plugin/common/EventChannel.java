// Stand-in for Flutter's EventChannel.
package io.flutter.plugin.common;

public final class EventChannel {
  StreamHandler handler;

  public EventChannel(BinaryMessenger messenger, String name) {
    messenger.eventChannels.put(name, this);
  }

  public void setStreamHandler(StreamHandler handler) {
    this.handler = handler;
  }

  public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
  }

  /**
   * Lacks error and endOfStream, unlike Flutter's EventSink.
   */
  public interface EventSink {
    void success(Object event);
  }
}
