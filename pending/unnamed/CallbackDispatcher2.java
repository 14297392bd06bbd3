/*
 * Routes one callback through a switch on caseIndex, which is fixed at construction, and casts the
 * stored target and the incoming argument to the types that case expects. The cases cover several
 * jobs: recovering session data after DataStore corruption, setting request timeouts, installing
 * an HTTP client plugin, closing, disposing, cancelling or unlocking a held object, ending a
 * request when its engine job finishes, forwarding values to a Flutter event sender, and building
 * a FileDataSource. The default branch clears a player's report job. Every Throwable raised inside
 * invoke is rethrown unchanged, even checked ones.
 */
package unnamed;

import kotlin.reflect.KType;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import io.flutter.embedding.engine.loader.FlutterLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.request.HttpRequestBuilder;
import kotlinx.serialization.KSerializer;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CallbackDispatcher2 implements ConfigBlock {

	/**
	 * Object the selected case acts on; its runtime type must match the cast in that case, or
	 * invoke throws ClassCastException.
	 */
	public final Object target;
	/**
	 * Any value without its own case, such as 0 or 6, falls to the default branch, which treats
	 * target as a PlayerController.
	 */
	public final int caseIndex;

	@Override
	public final Object invoke(Object argument) {
		try {
			switch (caseIndex) {
				case 5: {
					ResponseWrapper wrapper = (ResponseWrapper) this.target;
					WrappedIOException exception = (WrappedIOException) argument;
					Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
					// The exception argument is only logged; the result is a new SessionData built
					// from the wrapper's dataStore.read(null), with its other two fields null.
					return new SessionData(wrapper.dataStore.read(null), null, null);
				}
				case 7: {
					RequestTimeouts timeouts = (RequestTimeouts) argument;
					// Connect timeout comes from target, which must be a boxed Long; read and
					// write timeouts are always 30000.
					timeouts.setConnectTimeout((Long) this.target);
					timeouts.setReadTimeout(30000L);
					timeouts.setWriteTimeout(30000L);
					return Unit.INSTANCE;
				}
				case 8: {
					HttpPlugin plugin = (HttpPlugin) this.target;
					HttpClient client = (HttpClient) argument;
					// The installed-plugins map is created on the first install through
					// ServiceFactory2(24) and reused by later installs on the same client.
					AttributeMap installedPlugins = (AttributeMap) client.attributes.computeIfAbsent(
							PluginKeys.INSTALLED_PLUGINS, new ServiceFactory2(24));
					Object config = client.pipeline.handlers.get(plugin.getKey());
					Object pluginInstance = plugin.install((ConfigBlock) config);
					plugin.configure(pluginInstance, client);
					// The plugin is recorded only after install and configure both return, so a
					// failure in either leaves it unregistered.
					installedPlugins.put(plugin.getKey(), pluginInstance);
					return Unit.INSTANCE;
				}
				case 9: {
					Resource resource = (Resource) this.target;
					resource.close();
					return Unit.INSTANCE;
				}
				case 10: {
					RequestHandle handle = (RequestHandle) this.target;
					Throwable cause = (Throwable) argument;
					Logger logger = RequestLifecyclePlugin.LOGGER;
					// A null cause means the engine job completed normally, so the request is
					// completed rather than failed.
					if (cause != null) {
						logger.log("Cancelling request because engine Job failed with error: " + cause);
						handle.fail(RequestExceptions.create("Engine failed", cause));
					} else {
						logger.log("Cancelling request because engine Job completed");
						handle.complete();
					}

					return Unit.INSTANCE;
				}
				case 11: {
					DisposableHandle disposable = (DisposableHandle) this.target;
					disposable.dispose();
					return Unit.INSTANCE;
				}
				case 12: {
					Job task = (LoggingExceptionHandler) this.target;
					task.cancel(null);
					return Unit.INSTANCE;
				}
				// Hands the argument, cast to JoyChatAnswer, to another dispatcher; that
				// dispatcher's own caseIndex decides what happens.
				case 13:
					((CallbackDispatcher2) this.target).invoke((JoyChatAnswer) argument);
					return Unit.INSTANCE;
				case 17: {
					Holder holder = (Holder) this.target;
					// A null target is allowed here and leaves nothing to clear.
					if (holder != null) {
						holder.value = null;
					}
					return Unit.INSTANCE;
				}
				case 18: {
					RequestBuilder completer = (RequestBuilder) this.target;
					// The argument is ignored; this returns whatever result the builder currently
					// holds.
					return completer.result;
				}
				case 20: {
					ValueReceiver receiver = (ValueReceiver) this.target;
					// Throws NullPointerException before receive runs when the receiver has no
					// channel.
					Objects.requireNonNull(receiver.channel);
					receiver.receive(argument);
					return Unit.INSTANCE;
				}
				case 23:
					((FlutterEventSender) this.target).invoke((Integer) argument);
					return Unit.INSTANCE;
				case 24:
					((FlutterEventSender) this.target).invoke((double) ((NumericValue) argument).value());
					return Unit.INSTANCE;
				case 25: {
					FlutterEventSender sender = (FlutterEventSender) this.target;
					Iterable items = (List) argument;
					// Presizes to the list's size, or to 10 when the argument is not a Collection.
					ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
					for (EventItem item : (Iterable<EventItem>) items) {
						converted.add(ItemConverter.convert(item));
					}
					sender.invoke(converted);
					return Unit.INSTANCE;
				}
				case 27: {
					FileDataSourceFactory factory = (FileDataSourceFactory) this.target;
					return new FileDataSource(factory.listener, (File) argument);
				}
				case 28: {
					Mutex lock = (Mutex) this.target;
					// Passing null as owner unlocks without an owner check.
					lock.unlock(null);
					return Unit.INSTANCE;
				}
				default: {
					PlayerController controller = (PlayerController) this.target;
					LogUtils.logWithTag(PlayerController.class, AppHelper.ZERO,
							StringFormat.concat2(controller.getTag(), " Network speed report job is completed."), 2);
					// Clearing reportJob after logging marks that the controller no longer has a
					// running report job.
					controller.reportJob = null;
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so this throw is never reached; it only lets the catch
			// block end with a throw.
			throw sneakyThrow(thrown);
		}
	}

	public CallbackDispatcher2(Object target, int i) {
		caseIndex = i;
		this.target = target;
	}

	public CallbackDispatcher2(Mutex lock, Object continuationWrapper) {
		// continuationWrapper is ignored; this always builds the mutex-unlocking case 28.
		this(lock, 28);
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable escapes as-is.
		throw (T) thrown;
	}
}
