/*
 * Sends scanner events to a Flutter event channel. Both constructors attach this handler to a
 * ChannelSubscription, the first one building the subscription on a fixed channel name. onListen
 * stores the sink and onCancel clears it. sendEvent adds the event name to the arguments and
 * passes them to the sink. postOnMainThread wraps a payload in an EventDispatchTask and queues it
 * on the main looper.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ScannerEventStream implements EventStreamHandler {

  public final int mode;

  public final ChannelSubscription channel;
  public GuardedCallback eventSink;

  public ScannerEventStream(BinaryMessenger messenger) {
    this.mode = 0;
    // mode is set before attach, so the handler's fields are in place when the channel first
    // receives it.
    channel =
        new ChannelSubscription(messenger, "dev.steenbakker.mobile_scanner/scanner/event");

    channel.attach(this);
  }

  @Override
  public final void onListen(Object arguments, GuardedCallback events) {
    switch (this.mode) {
      case 0:
        eventSink = events;
        return;
      default:
        eventSink = events;
        return;
    }
  }

  @Override
  public final void onCancel(Object arguments) {
    switch (mode) {
      case 0:
        eventSink = null;
        return;
      default:
        eventSink = null;
        return;
    }
  }

  public void postOnMainThread(Map<String, ? extends Object> payload) {
    // A new Handler on the main looper is created for each post, so the task runs on the main
    // thread.
    Handler handler = new Handler(Looper.getMainLooper());

    Object task = new EventDispatchTask(this, payload, 10);
    handler.post((Runnable) task);
  }

  public void sendEvent(String event, HashMap<String, Object> arguments) {
    GuardedCallback eventSink = this.eventSink;
    // An event sent while nobody is listening is dropped.
    if (eventSink == null) {
      return;
    }
    Map data;
    // For example, an empty map gives {event=name}. A non-empty map is copied, so the caller's map
    // is left unchanged, and any existing "event" key is overwritten.
    if (arguments.isEmpty()) {
      data = Collections.singletonMap("event", event);
    } else {
      data = new LinkedHashMap(arguments);
      data.put("event", event);
    }

    eventSink.onSuccess(data);
  }

  public ScannerEventStream(ChannelSubscription eventChannel) {
    this.mode = 1;
    channel = eventChannel;
    eventChannel.attach(this);
  }
}
