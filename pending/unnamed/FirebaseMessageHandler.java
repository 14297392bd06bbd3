/*
 * Dispatches one Flutter basic-message-channel call to a plugin operation, chosen by the method
 * index fixed at construction. Where a case takes arguments, it reads them by position from the
 * message, which must be a List. Every case other than 4 and 5 casts the plugin holder to
 * FirebaseImpl and queues a runnable on FlutterFirebasePlugin's cached thread pool. That runnable
 * completes a TaskCompletionSource, and a listener on its task passes the outcome through a
 * ReplyWrapper to the Flutter reply. Cases 4 and 5 queue nothing and answer at once with an
 * "unimplemented" PluginError, because those operations are reported as iOS-only.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Map;
import kotlin.Result.Failure;

public final class FirebaseMessageHandler implements BasicMessageChannel.MessageHandler {
  /**
   * Selects the branch in onMessage. Indexes 0 to 10 each have their own case, and any other value
   * takes the default case, which expects a Map as the first argument.
   */
  public final int method;
  public final PluginHolder plugin;

  public FirebaseMessageHandler(PluginHolder plugin, int method) {
    this.method = method;
    this.plugin = plugin;
  }

  @Override
  public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
    int index = this.method;
    PluginHolder plugin = this.plugin;
    switch (index) {
      case 0: {
        // The first list element must be a Map. It is handed unchanged to the runnable that does
        // the work.
        Map map = (Map) ((List) message).get(0);
        // The wrapper adapts the raw channel reply for this operation. Each case passes its own
        // integer to it.
        ReplyWrapper wrapper = new ReplyWrapper(reply, 0);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        // The work runs on the shared cached thread pool. onMessage returns at once, and the reply is
        // sent only when the task completes.
        FlutterFirebasePlugin.cachedThreadPool.execute(new MapRunnable(impl, map, listener));
        Task task = listener.getTask();
        // The listener is attached after the work is queued. A Task still notifies a listener
        // added after it has completed, so a task that finishes early does not lose its reply.
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 28));
        return;
      }
      case 1: {
        ReplyWrapper wrapper = new ReplyWrapper(reply, 10);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(listener, impl, 1));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 26));
        return;
      }
      case 2: {
        ReplyWrapper wrapper = new ReplyWrapper(reply, 4);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(listener, impl, 0));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 23));
        return;
      }
      case 3: {
        Map map = (Map) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 3);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new MapRunnable(map, impl, listener, 2));
        Task task = listener.getTask();
        // Unlike the other asynchronous cases, completion goes through ImageListenerWrapper
        // instead of TaskCallback.
        task.addOnCompleteListener(new ImageListenerWrapper(impl, wrapper, 0));
        return;
      }
      case 4: {
        Map map = (Map) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 9);
        // No task is created. The failure result is sent synchronously, before onMessage returns.
        PluginError error = new PluginError("unimplemented", "initiateOnDeviceConversionMeasurement is only available on iOS.");
        Failure failure = new Failure(error);
        wrapper.invoke(ResultBoxing.failure(error));
        return;
      }
      case 5: {
        String transactionId = (String) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 2);
        // As in case 4, the Flutter side gets a failure right away and no work reaches the thread
        // pool.
        PluginError error = new PluginError("unimplemented", "logTransaction is only available on iOS.");
        Failure failure = new Failure(error);
        wrapper.invoke(ResultBoxing.failure(error));
        return;
      }
      case 6: {
        String title = (String) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 1);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new DispatchRunnable6(impl, title, listener, 20));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 24));
        return;
      }
      case 7: {
        // This case takes two positional string arguments, read from indexes 0 and 1 of the list.
        List list = (List) message;
        String name = (String) list.get(0);
        String title = (String) list.get(1);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 7);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new NamedRunnable(impl, name, title, listener, 4));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 21));
        return;
      }
      case 8: {
        // Unboxing throws NullPointerException if the first element is null, and the cast throws
        // ClassCastException if it is not a Boolean.
        boolean enabled = (Boolean) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 5);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new BoolRunnable(impl, enabled, listener));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 22));
        return;
      }
      case 9: {
        ReplyWrapper wrapper = new ReplyWrapper(reply, 11);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(impl, listener));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 29));
        return;
      }
      case 10: {
        // The first element must be a non-null Long. A null makes the unboxing throw, and another
        // boxed type makes the cast throw.
        long value = (Long) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 8);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new LongRunnable(impl, value, listener));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 25));
        return;
      }
      // Reached by any index without its own case, including negative values and values above 10.
      default: {
        Map map = (Map) ((List) message).get(0);
        ReplyWrapper wrapper = new ReplyWrapper(reply, 6);
        FirebaseImpl impl = (FirebaseImpl) plugin;
        TaskCompletionSource listener = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new MapRunnable(map, impl, listener, 1));
        Task task = listener.getTask();
        task.addOnCompleteListener(new TaskCallback(impl, wrapper, 27));
        return;
      }
    }
  }
}
