/*
 * Answers calls that arrive on a Flutter message channel by running work on the Firebase plugin's
 * shared cached thread pool. The handler's index, fixed at construction, picks one of three paths:
 * indexes 0 and 1 read a name and a Boolean, and the default reads only a name. Each path queues a
 * task on the pool that is paired with a fresh CompletionSource. It also wraps a reply callback in
 * a Scheduler that listens on that source's future, so onMessage itself never calls the reply
 * holder.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class FirebaseApiHandler implements BasicMessageChannel.MessageHandler {
	public final int index;
	public final FirebaseApi api;

	public FirebaseApiHandler(FirebaseApi api, int idx) {
		super();

		index = idx;
		this.api = api;
	}

	@Override
	public final void onMessage(Object object, BasicMessageChannel.Reply holder) {
		int hash = index;
		FirebaseApi api = this.api;

		// Any index other than 0 or 1, negative ones included, takes the default path.
		switch(hash) {
			case 0:
				ArrayList argList0 = new ArrayList();

				// The message must be an ArrayList with a String at 0 and a Boolean at 1; wrong
				// types throw ClassCastException and a shorter list throws
				// IndexOutOfBoundsException.
				ArrayList args = (ArrayList)object;

				String name = (String)args.get(0);
				Boolean value = (Boolean)args.get(1);

				ListCallback callback = new ListCallback(argList0, holder, 0);
				// The cast and null check run before any task is queued, so an api that is null or
				// not a FirebaseConverters fails here and nothing reaches the pool.
				FirebaseConverters converters = (FirebaseConverters)api;
				converters.getClass();

				CompletionSource resultListener = new CompletionSource();
				ExecutorService executorService = FlutterFirebasePlugin.cachedThreadPool;

				Runnable task = new CallbackTask(name, value, resultListener, 1);
				executorService.execute(task);

				Scheduler scheduler = new Scheduler(callback, 25);
				resultListener.future.addListener(scheduler);
				break;

			case 1:
				ArrayList argList1 = new ArrayList();

				args = (ArrayList)object;

				name = (String)args.get(0);
				value = (Boolean)args.get(1);

				ListCompletionCallback completionCallback = new ListCompletionCallback(argList1, holder, 0);
				converters = (FirebaseConverters)api;
				converters.getClass();

				resultListener = new CompletionSource();
				executorService = FlutterFirebasePlugin.cachedThreadPool;

				task = new CallbackTask(name, value, resultListener, 0);
				executorService.execute(task);

				scheduler = new Scheduler(completionCallback, 25);
				resultListener.future.addListener(scheduler);
				break;

			default:
				ArrayList argList2 = new ArrayList();

				args = (ArrayList)object;

				object = args.get(0);
				name = (String)object;

				SingleListCallback singleListCallback = new SingleListCallback(argList2, holder);
				converters = (FirebaseConverters)api;
				converters.getClass();

				resultListener = new CompletionSource();
				executorService = FlutterFirebasePlugin.cachedThreadPool;

				task = new ArgTask(name, resultListener, 25);
				executorService.execute(task);

				scheduler = new Scheduler(singleListCallback, 25);
				resultListener.future.addListener(scheduler);
				break;
		}
	}
}
