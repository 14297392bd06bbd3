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

/**
 * One callback class shared by many call sites. caseIndex picks the branch and fixes the types
 * target and argument must have, and a mismatch fails at the cast.
 */
public final class CallbackDispatcher2 implements ConfigBlock {

	public final Object target;
	public final int caseIndex;

	@Override
	public final Object invoke(Object argument) {
		try {
			switch (caseIndex) {
				case 0: {
					StatusValue statusHolder = (DeviceStatusValue) this.target;
					PropertyWriter writer = (PropertyWriter) argument;
					BatteryState statusValue = (BatteryState) statusHolder.value;
					// Nothing is written when the status value is null. Otherwise its JSON is
					// stored under the status type's name.
					if (statusValue != null) {
						String key = statusHolder.type.name();
						String jsonString = Json.Default.encodeToString(
								(KSerializer) BatteryState.serializer(), statusValue);
						writer.write(jsonString, key);
					}
					return Unit.INSTANCE;
				}
				case 1: {
					SurfaceVideoDecoder decoder = (SurfaceVideoDecoder) this.target;
					PlaybackEvent event = (PlaybackEvent) argument;
					AvSynchronizer synchronizer = decoder.delegate;
					// The event is dropped when there is no synchronizer or no callback.
					if (synchronizer != null) {
						PlaybackListener cb = synchronizer.callback;
						if (cb != null) {
							cb.onEvent(event);
						}
					}
					return Unit.INSTANCE;
				}
				case 3: {
					NetvueBridgeHandler handler = (NetvueBridgeHandler) this.target;
					JoyChatAnswer answer = (JoyChatAnswer) argument;
					Dispatchers registry = Dispatchers.INSTANCE;
					BuildersKt.launch(GlobalScope.INSTANCE,
							Dispatchers.getMain(), CoroutineStart.DEFAULT,
							new CoroutineStateMachine3(handler, answer, null, 10));
					return Unit.INSTANCE;
				}
				case 5: {
					ResponseWrapper wrapper = (ResponseWrapper) this.target;
					WrappedIOException exception = (WrappedIOException) argument;
					Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
					// After logging the corruption, it returns SessionData built from the data
					// store's read.
					return new SessionData(wrapper.dataStore.read(null), null, null);
				}
				case 6: {
					ContextBoundProvider provider = (ContextBoundProvider) this.target;
					FlutterLoader hostSource = provider.hostSource;
					String assetUri = (String) argument;
					Uri uri = Uri.parse(assetUri);
					String pkg = uri.getQueryParameter("package");
					String lookupKey;
					// A non-blank "package" query parameter selects the package-scoped lookup key.
					// In both branches a missing path becomes "".
					if (pkg != null && !StringsKt.isBlank(pkg)) {
						String path = uri.getPath();
						if (path == null) {
							path = "";
						}

						lookupKey = hostSource.getLookupKeyForAsset(path, pkg);
					} else {
						String path = uri.getPath();
						if (path == null) {
							path = "";
						}

						lookupKey = hostSource.getLookupKeyForAsset(path);
					}

					Context context = provider.context;
					AssetManager assets = context.getAssets();
					AssetFileDescriptor descriptor = assets.openFd(lookupKey);
					return descriptor;
				}
				case 7: {
					RequestTimeouts timeouts = (RequestTimeouts) argument;
					// Only the connect timeout comes from target. Read and write are fixed at
					// 30000.
					timeouts.setConnectTimeout((Long) this.target);
					timeouts.setReadTimeout(30000L);
					timeouts.setWriteTimeout(30000L);
					return Unit.INSTANCE;
				}
				case 8: {
					HttpPlugin plugin = (HttpPlugin) this.target;
					HttpClient client = (HttpClient) argument;
					// The installed-plugin registry is created on first use and shared by later
					// installs.
					AttributeMap installedPlugins = (AttributeMap) client.attributes.computeIfAbsent(
							PluginKeys.INSTALLED_PLUGINS, new ServiceFactory2(24));
					Object config = client.pipeline.handlers.get(plugin.getKey());
					Object pluginInstance = plugin.install((ConfigBlock) config);
					plugin.configure(pluginInstance, client);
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
					// A null cause means the engine job completed, so the request completes
					// instead of failing.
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
				case 13:
					((CallbackDispatcher2) this.target).invoke((JoyChatAnswer) argument);
					return Unit.INSTANCE;
				case 14: {
					Pair[] handlers = new Pair[3];
					PinnedListRequest request = (PinnedListRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					handlers[0] = new Pair("pinned", request.pinned);
					handlers[1] = new Pair("last_id", request.lastId);
					handlers[2] = new Pair("limit", request.limit);
					// The query string from pinned, last_id and limit is appended to the path.
					String path = "v1/ai/conversations".concat(RequestHelpersKt.buildQueryString(MapsKt.mapOf(handlers)));
					UrlUtils.applyLocalWebEndpoint(
							builder, path, RequestHelpersKt.getUserId(builder), (String) null, 4);
					RequestLogger.logRequest(builder);
					RequestHelpersKt.addTraceHeaders(builder);
					return Unit.INSTANCE;
				}
				case 15: {
					Pair[] handlers = new Pair[3];
					PcmRequest request = (PcmRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					handlers[0] = new Pair("conversation_id", request.conversationId);
					handlers[1] = new Pair("first_id", request.firstId);
					handlers[2] = new Pair("limit", request.limit);
					String path = "v1/ai/messages".concat(RequestHelpersKt.buildQueryString(MapsKt.mapOf(handlers)));
					UrlUtils.applyLocalWebEndpoint(
							builder, path, RequestHelpersKt.getUserId(builder), (String) null, 4);
					RequestLogger.logRequest(builder);
					RequestHelpersKt.addTraceHeaders(builder);
					return Unit.INSTANCE;
				}
				case 16: {
					RatingRequest ratingRequest = (RatingRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					UrlUtils.applyLocalWebEndpoint(builder,
							StringFormat.wrap("v1/ai/messages/", ratingRequest.messageId, "/feedbacks"),
							RequestHelpersKt.getUserId(builder),
							(String) null, 4);
					RequestLogger.logRequest(builder);
					RequestHelpersKt.addTraceHeaders(builder);
					// The request object itself becomes the body and is sent as JSON.
					builder.setBody(ratingRequest);
					KClass bodyClass = Reflection.getOrCreateKotlinClass(RatingRequest.class);

					// the body type stays null when it can't be resolved
					KType bodyType = null;

					try {
						bodyType = Reflection.typeOf(RatingRequest.class);
					} catch (Throwable ignored) {
					}

					LogUtils.subscribeTo(bodyClass, bodyType, builder);
					ContentTypeUtils.setContentType(builder, ContentTypes.JSON);
					return Unit.INSTANCE;
				}
				case 17: {
					Holder holder = (Holder) this.target;
					if (holder != null) {
						holder.value = null;
					}
					// A null holder is tolerated.
					return Unit.INSTANCE;
				}
				case 18: {
					RequestBuilder completer = (RequestBuilder) this.target;
					return completer.result;
				}
				case 19: {
					LivePlayer player = (LivePlayer) this.target;
					Job job = (Job) argument;
					player.jobs.remove(job);
					return Unit.INSTANCE;
				}
				case 20: {
					ValueReceiver receiver = (ValueReceiver) this.target;
					Objects.requireNonNull(receiver.channel);
					// Throws if the receiver has no channel, before anything is received.
					receiver.receive(argument);
					return Unit.INSTANCE;
				}
				case 21:
					((AvSynchronizer) this.target).syncJob = null;
					return Unit.INSTANCE;
				case 22: {
					PcmPlayer player = (PcmPlayer) this.target;
					PcmChunk frame = (PcmChunk) argument;
					// The lock kept in itemIndex guards the queue kept in listeners. Every enqueue
					// here happens under it, and it is released even if enqueue throws.
					ReentrantLock lock = (ReentrantLock) player.itemIndex;
					lock.lock();

					try {
						((PcmQueue) player.listeners).enqueue(frame);
					} finally {
						lock.unlock();
					}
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
					ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
					for (EventItem item : (Iterable<EventItem>) items) {
						converted.add(ItemConverter.convert(item));
					}
					sender.invoke(converted);
					return Unit.INSTANCE;
				}
				case 26: {
					ListCollectionsSummaryRequest request = (ListCollectionsSummaryRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					// Login is checked before anything is added to the request.
					RequestHelpersKt.requireLoggedIn(builder);
					String version = request.region;
					String order = request.order;
					String sort = request.sort;
					Integer tagLevel = request.tagLevel;
					UrlUtils.applyApi2Endpoint(builder, "/moments/collection/summary", version, 4);
					RequestLogger.logRequest(builder);
					String tag = request.tagKey;
					Object result = null;
					// A tag without tagLevel only logs a warning. It then adds no query parameters
					// or trace headers and returns null instead of Unit, although the endpoint is
					// already set.
					if (tag != null && tagLevel == null) {
						Logger3.warn("When the tag is not null, the tagLevel cannot be null either.");
					} else {
						if (tag != null) {
							RequestParams.addQueryParam(builder, "tagKey", tag);
						}

						// Only levels 1, 2 and 3 are sent, and any other value is left out without
						// notice.
						if (tagLevel != null && tagLevel.intValue() == 1 || tagLevel != null && tagLevel.intValue() == 2
								|| tagLevel != null && tagLevel.intValue() == 3) {
							RequestParams.addQueryParam(builder, "tagLevel", String.valueOf(tagLevel.intValue()));
						}

						// Only "summaryNumber" or "createTime" are sent as sort, and only "asc" or
						// "desc" as order. Other values are dropped.
						if (Intrinsics.areEqual(sort, "summaryNumber") || Intrinsics.areEqual(sort, "createTime")) {
							RequestParams.addQueryParam(builder, "sort", sort);
						}

						if (Intrinsics.areEqual(order, "asc") || Intrinsics.areEqual(order, "desc")) {
							RequestParams.addQueryParam(builder, "order", order);
						}

						RequestHelpersKt.addTraceHeaders(builder);
						result = Unit.INSTANCE;
					}
					return result;
				}
				case 27: {
					FileDataSourceFactory factory = (FileDataSourceFactory) this.target;
					return new FileDataSource(factory.listener, (File) argument);
				}
				case 28: {
					Mutex lock = (Mutex) this.target;
					lock.unlock(null);
					return Unit.INSTANCE;
				}
				// Every index outside 0 to 28 lands here, so target must then be a
				// PlayerController. reportJob is cleared once the report job has completed.
				default: {
					PlayerController controller = (PlayerController) this.target;
					LogUtils.logWithTag(PlayerController.class, AppHelper.ZERO,
							StringFormat.concat2(controller.getTag(), " Network speed report job is completed."), 2);
					controller.reportJob = null;
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			// Anything thrown, including checked exceptions such as the IOException from openFd,
			// is rethrown unchanged rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	public CallbackDispatcher2(Object target, int i) {
		caseIndex = i;
		this.target = target;
	}

	/**
	 * continuationWrapper is ignored. This always builds case 28, which unlocks the lock when
	 * invoked.
	 */
	public CallbackDispatcher2(Mutex lock, Object continuationWrapper) {
		this(lock, 28);
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
