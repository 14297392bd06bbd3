/*
 * Bundles several unrelated behaviours behind one class, chosen by the int kind passed to the
 * constructor. The shared constants carry kinds 1, 2, 13, 14, 15 and 16, and dispatch and prepare
 * also branch on kinds 3 and 6. Static helpers format a log line, build a billing wrapper through
 * reflection and read the wrapper's shared maps. Reads of BillingReflection.instance,
 * holder.paramsClass and the BillingWrapper statics first check CrashReporter.disabledClasses, and
 * they pass any Throwable to CrashReporter.recordCrash and fall back to null. The instance methods
 * act as an empty iterator, a factory that supports no type, a listener dispatcher, a plugin
 * installer, a component factory and a flag supplier.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;

public final class TaskDispatcher implements ChunkIterator, InfoFactory, StateEventHandler, PluginInstaller, ComponentCreator, InstanceFactory, FlagSupplier {
    /**
     * PRIMARY has kind 1, so create returns an ExecutorComponent. SECONDARY has kind 2, so it
     * takes create's default branch and builds a ProvidedComponent.
     */
    public static final TaskDispatcher PRIMARY = new TaskDispatcher(1);
    public static final TaskDispatcher SECONDARY = new TaskDispatcher(2);
    /**
     * Kinds 13, 14 and 15 select a Long flag in get. Kind 16 reaches get's default branch, which
     * returns a Boolean.
     */
    public static final TaskDispatcher CONFIG_UPLOAD_RETRY_INTERVAL = new TaskDispatcher(13);
    public static final TaskDispatcher CONFIG_GOOGLE_SIGNAL_QUEUE_TIME = new TaskDispatcher(14);
    public static final TaskDispatcher CONFIG_SESSION_ENGAGEMENT_INTERVAL = new TaskDispatcher(15);
    public static final TaskDispatcher CONFIG_BOOLEAN_FLAG = new TaskDispatcher(16);
    /**
     * Set once at construction. dispatch, prepare, create and get switch on it, and any value a
     * switch does not list takes that switch's default branch.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Builds "[main:" + threadId + "](" + level + ":" + moduleId + ")" + message, with no
     * separator before the message. For threadId 7, level D, moduleId 3 and message "ok" the
     * result is "[main:7](D:3)ok". The word "main" is a literal and is not read from the running
     * thread.
     */
    public static final String formatLogMessage(LogLineInfo input) {
        Map registry = LogTags.registry;
        return "[main:" + input.threadId + "](" + input.level + ":" + input.moduleId + ")" + input.message;
    }

    // Looks up the Google Play billing classes by reflection and wraps a client built from them.
    public static BillingWrapper createBillingWrapper(Context context) {
        // The lock is held only while choosing between the cached BillingReflection.instance and
        // CodecSupportProvider.loadBillingReflection(). Concurrent callers pass through that
        // choice one at a time, and all later lookups run outside the lock.
        BillingReflection holder;
        synchronized (BillingReflection.lock) {
            BillingReflection current;
            // If BillingReflection is listed as disabled, or reading its instance throws, the
            // loader is used as though no instance were cached. A thrown error is recorded first.
            if (!CrashReporter.disabledClasses.contains(BillingReflection.class)) {
                try {
                    current = BillingReflection.instance;
                } catch (Throwable throwable) {
                    CrashReporter.recordCrash(BillingReflection.class, throwable);
                    current = null;
                }
            } else {
                current = null;
            }
            holder = current == null ? CodecSupportProvider.loadBillingReflection() : current;
        }
        // A null holder from both sources returns null without logging, unlike the class and
        // method lookup failures further down.
        if (holder == null) {
            return null;
        }
        // A null from findClass marks an absent class. All seven classes must resolve; otherwise
        // the method logs a warning and returns null before any method lookup.
        Class billingClientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetails");
        Class purchaseHistoryRecordClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class purchaseHistoryListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null
                && skuDetailsListenerClass != null && purchaseHistoryRecordClass != null && purchaseHistoryListenerClass != null) {
            Method queryPurchases = ReflectionUtils.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesList = ReflectionUtils.findMethod(purchasesResultClass, "getPurchasesList");
            Method purchaseOriginalJson = ReflectionUtils.findMethod(purchaseClass, "getOriginalJson");
            Method skuDetailsOriginalJson = ReflectionUtils.findMethod(skuDetailsClass, "getOriginalJson");
            Method historyOriginalJson = ReflectionUtils.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
            Class paramsClass;
            // The parameter type of querySkuDetailsAsync comes from the holder, not from a
            // class-name lookup. The disabled check here tests the holder object itself, not its
            // class.
            if (!CrashReporter.disabledClasses.contains(holder)) {
                try {
                    paramsClass = (Class) holder.paramsClass;
                } catch (Throwable throwable) {
                    CrashReporter.recordCrash(holder, throwable);
                    paramsClass = null;
                }
            } else {
                paramsClass = null;
            }
            Method querySkuDetailsAsync = ReflectionUtils.findMethod(billingClientClass, "querySkuDetailsAsync", paramsClass, skuDetailsListenerClass);
            Method queryPurchaseHistoryAsync = ReflectionUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
            // All seven methods must resolve before any client is built. A missing one produces
            // the same warning and null result as a missing class.
            if (queryPurchases != null && getPurchasesList != null && purchaseOriginalJson != null && skuDetailsOriginalJson != null
                    && historyOriginalJson != null && querySkuDetailsAsync != null && queryPurchaseHistoryAsync != null) {
                Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient$Builder");
                Class purchasesUpdatedListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object billingClient;
                // The client is built by chaining builder calls in this order: static
                // newBuilder(context) with a null receiver, setListener with a dynamic proxy,
                // enablePendingPurchases, then build. Each call's return value is the receiver of
                // the next, so a null at any step leaves billingClient null.
                if (builderClass != null && purchasesUpdatedListenerClass != null) {
                    Method newBuilder = ReflectionUtils.findMethod(billingClientClass, "newBuilder", Context.class);
                    Method enablePendingPurchases = ReflectionUtils.findMethod(builderClass, "enablePendingPurchases");
                    Method setListener = ReflectionUtils.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
                    Method build = ReflectionUtils.findMethod(builderClass, "build");
                    if (newBuilder != null && enablePendingPurchases != null && setListener != null && build != null) {
                        Object builder = ReflectionUtils.invokeMethod(billingClientClass, newBuilder, null, context);
                        if (builder != null) {
                            Object[] listenerArgs = new Object[1];
                            // The listener type is only known at run time, so the listener is a
                            // java.lang.reflect.Proxy implementing it. Its calls are handled by
                            // ProxyInvocationHandler(0).
                            listenerArgs[0] = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(),
                                    new Class[]{purchasesUpdatedListenerClass}, new ProxyInvocationHandler(0));
                            Object withListener = ReflectionUtils.invokeMethod(builderClass, setListener, builder, listenerArgs);
                            Object withPending;
                            if (withListener != null
                                    && (withPending = ReflectionUtils.invokeMethod(builderClass, enablePendingPurchases, withListener)) != null) {
                                billingClient = ReflectionUtils.invokeMethod(builderClass, build, withPending);
                            } else {
                                billingClient = null;
                            }
                        } else {
                            billingClient = null;
                        }
                    } else {
                        billingClient = null;
                    }
                } else {
                    billingClient = null;
                }
                if (billingClient == null) {
                    Log.w(BillingWrapper.getTag(), "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
                    return null;
                }
                BillingWrapper billingWrapper = new BillingWrapper(billingClient, billingClientClass, skuDetailsClass,
                        purchaseHistoryRecordClass, skuDetailsListenerClass, purchaseHistoryListenerClass,
                        skuDetailsOriginalJson, historyOriginalJson, querySkuDetailsAsync, queryPurchaseHistoryAsync, holder);
                // The new wrapper is stored in the shared BillingWrapper.instance and then read
                // back, so the caller gets whatever that field holds. If BillingWrapper is
                // disabled, both steps are skipped and the method returns null even though a
                // wrapper was built.
                if (!CrashReporter.disabledClasses.contains(BillingWrapper.class)) {
                    try {
                        BillingWrapper.instance = billingWrapper;
                    } catch (Throwable throwable) {
                        CrashReporter.recordCrash(BillingWrapper.class, throwable);
                    }
                }
                if (!CrashReporter.disabledClasses.contains(BillingWrapper.class)) {
                    try {
                        return BillingWrapper.instance;
                    } catch (Throwable throwable) {
                        CrashReporter.recordCrash(BillingWrapper.class, throwable);
                    }
                }
                return null;
            }
            Log.w(BillingWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        Log.w(BillingWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
        return null;
    }

    /**
     * A null result means BillingWrapper is disabled or the read threw; it does not mean the map
     * is empty. The two getters below follow the same pattern for their maps.
     */
    public static ConcurrentHashMap getStoredPurchases() {
        if (CrashReporter.disabledClasses.contains(BillingWrapper.class)) {
            return null;
        }
        try {
            return BillingWrapper.storedPurchases;
        } catch (Throwable throwable) {
            CrashReporter.recordCrash(BillingWrapper.class, throwable);
            return null;
        }
    }

    public static ConcurrentHashMap getPurchaseHistoryCache() {
        if (CrashReporter.disabledClasses.contains(BillingWrapper.class)) {
            return null;
        }
        try {
            return BillingWrapper.purchaseHistoryCache;
        } catch (Throwable throwable) {
            CrashReporter.recordCrash(BillingWrapper.class, throwable);
            return null;
        }
    }

    public static ConcurrentHashMap getSkuDetailsCache() {
        if (CrashReporter.disabledClasses.contains(BillingWrapper.class)) {
            return null;
        }
        try {
            return BillingWrapper.skuDetailsCache;
        } catch (Throwable throwable) {
            CrashReporter.recordCrash(BillingWrapper.class, throwable);
            return null;
        }
    }

    /**
     * next always returns false, so callers that check it first never get here. Reading a time
     * anyway throws NoSuchElementException, as an exhausted iterator would.
     */
    @Override
    public long getStartTime() {
        throw new NoSuchElementException();
    }

    @Override
    public long getEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean isSupported(Class type) {
        return false;
    }

    @Override
    public MessageInfo createMessageInfo(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public void dispatch(Object event, DeviceState state, Update update) {
        // Each branch picks listeners of one interface: StatusListener for kind 3, ValueListener
        // for kind 6 and DeviceInfoListener otherwise. A listener is notified only if
        // isAcceptable(flags) holds and either its lastSequence is below update.sequence or its
        // latest timestamp is at or before update.timestamp. After notifying, its min version and
        // latest timestamp are raised. Example: lastSequence 5, sequence 5, latest 100 and
        // timestamp 120 delivers, while timestamp 90 is skipped.
        switch (this.kind) {
            case 3: {
                StatusEvent statusEvent = (StatusEvent) event;
                long timestamp = update.timestamp;
                int flags = update.flags;
                String id = state.id;
                for (ThrottledCache listener : (Set<ThrottledCache>) state.listeners) {
                    if (listener instanceof StatusListener && listener.isAcceptable(flags)
                            && (listener.lastSequence < update.sequence || listener.getLatestTimestamp() <= timestamp)) {
                        ((StatusListener) listener).onStatus(id, statusEvent, update);
                        listener.raiseMinVersion(flags);
                        listener.raiseLatestTimestamp(timestamp);
                    }
                }
                return;
            }
            case 6: {
                ValueEvent valueEvent = (ValueEvent) event;
                long timestamp = update.timestamp;
                int flags = update.flags;
                String id = state.id;
                for (ThrottledCache listener : (Set<ThrottledCache>) state.listeners) {
                    if (listener instanceof ValueListener && listener.isAcceptable(flags)
                            && (listener.lastSequence < update.sequence || listener.getLatestTimestamp() <= timestamp)) {
                        ThrottledCache valueListener = (ThrottledCache) listener;
                        // Unlike the other two branches, a value listener receives only the
                        // event's value through ThrottledCache.update, without the id or the
                        // update.
                        valueListener.update(valueEvent.value);
                        listener.raiseMinVersion(flags);
                        listener.raiseLatestTimestamp(timestamp);
                    }
                }
                return;
            }
            default: {
                // The default branch writes the device info into state before notifying anyone.
                // sharedWithMe becomes true when info.ownerId differs from the logged-in user's
                // id; for example, owner 42 and user 7 give true.
                DeviceInfo info = (DeviceInfo) event;
                long timestamp = update.timestamp;
                int flags = update.flags;
                String id = state.id;
                ServiceHolder services = ServiceLocator.instance;
                String server = UserManager.currentServer((UserManager) services.userManager);
                UserManager userManager = (UserManager) services.userManager;
                String account = userManager.requireUser("No logged in user information found!").account;
                int ownerId = info.ownerId;
                state.sharedWithMe = ownerId != userManager.requireUser("No logged in user information found!").id;
                state.connection = info.connection;
                DeviceSummary summary = DeviceSummaries.from(info);
                state.summary = summary;
                state.ownerId = ownerId;
                state.name = info.name;
                state.kind = info.kind;
                state.description = info.describe(server, account);
                state.firmware = info.firmware;
                state.location = info.location;
                state.timezone = info.timezone;
                for (ThrottledCache listener : (Set<ThrottledCache>) state.listeners) {
                    if (listener instanceof DeviceInfoListener && listener.isAcceptable(flags)
                            && (listener.lastSequence < update.sequence || listener.getLatestTimestamp() <= timestamp)) {
                        ((DeviceInfoListener) listener).onDeviceInfo(id, info, update);
                        listener.raiseMinVersion(flags);
                        listener.raiseLatestTimestamp(timestamp);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void prepare(DeviceState state, Set set, Object event, Update update) {
        switch (this.kind) {
            case 3:
                return;
            case 6: {
                ValueEvent valueEvent = (ValueEvent) event;
                String id = state.id;
                ArrayList valueListeners = new ArrayList<>();
                for (Object item : set) {
                    if (item instanceof ValueListener) {
                        valueListeners.add(item);
                    }
                }
                int size = valueListeners.size();
                int index = 0;
                int position = 0;
                // Each pass overwrites valueEvent.value with one listener's cached value, so
                // afterwards it holds the last ValueListener's value. With no value listeners it
                // is left unchanged.
                while (position < size) {
                    Object item = valueListeners.get(position);
                    position++;
                    ThrottledCache listener = (ThrottledCache) item;
                    valueEvent.value = (String) listener.getCachedValue();
                }
                ArrayList listenerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueListeners, 10));
                int count = valueListeners.size();
                while (index < count) {
                    Object item = valueListeners.get(index);
                    index++;
                    listenerNames.add(Reflection.getOrCreateKotlinClass(((ValueListener) item).getClass()).f());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void install(Client client, PluginConfig plugin) {
        // The config must be an InterceptorConfig; any other type fails the cast with
        // ClassCastException. The interceptor is added in the STATE phase of the client's
        // pipeline.
        InterceptorConfig config = (InterceptorConfig) plugin;
        client.pipeline.intercept(PipelinePhases.STATE, new PluginInterceptor(config, null, 6));
    }

    @Override
    public Object create(Container container) {
        // Kind 1 resolves the Executor bound under ExecutorQualifier and wraps it. Every other
        // kind wraps the container's provider for ProvidedService instead of a resolved instance.
        switch (kind) {
            case 1: {
                Object instance = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
                Executor executor = (Executor) instance;
                return new ExecutorComponent(executor);
            }
            default:
                return new ProvidedComponent(container.getProvider(ProvidedService.class));
        }
    }

    @Override
    public Object get() {
        // Each Long branch first calls SingletonProvider.INSTANCE.get(), then reads a named flag
        // with a default from SharedConfig.defaultSettings. The defaults are 600000 for the retry
        // interval, 605000 for the queue time and 3600000 for the engagement interval. Kind 16,
        // and any other unlisted kind, returns BooleanFlags.flag instead.
        switch (this.kind) {
            case 13: {
                List defaults = Flags.list;
                SingletonProvider.INSTANCE.get();
                return (Long) SharedConfig.defaultSettings.flag(51, "measurement.sgtm.upload.retry_interval", 600000L).get();
            }
            case 14: {
                List defaults = Flags.list;
                SingletonProvider.INSTANCE.get();
                return (Long) SharedConfig.defaultSettings.flag(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
            }
            case 15: {
                List defaults = Flags.list;
                SingletonProvider.INSTANCE.get();
                return (Long) SharedConfig.defaultSettings.flag(12, "measurement.session.engagement_interval", 3600000L).get();
            }
            default: {
                List defaults = Flags.list;
                BooleanFlags booleanFlags = (BooleanFlags) FlagHolder.INSTANCE.supplier.value;
                return (Boolean) BooleanFlags.flag.get();
            }
        }
    }
}
