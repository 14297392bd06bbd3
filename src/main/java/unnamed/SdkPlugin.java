/*
 * Connects the SDK to a Flutter engine and its host activity. Attaching to the engine reads the
 * app's manifest meta-data, stores a weak application context and a preference store, configures
 * account identity, installs the channel registry, texture bridge and engine callbacks, then
 * registers a fixed list of Phased modules and begins each under PhasedRegistry.lock; detaching
 * from the engine ends and clears them under the same lock. Attaching to an activity records the
 * binding and a weak activity reference and hooks permission results and new intents, which
 * detaching undoes. A new intent carrying the push-click action opens cached notification content,
 * then deletes it.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.PluginRegistry;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;

public final class SdkPlugin implements FlutterPlugin, ActivityAware, PluginRegistry.NewIntentListener {

    public final ActivityAdapter adapter = new ActivityAdapter();
    /**
     * Null until the first activity attach; the detach methods check it before use, and
     * handlePushClick reaches the activity through it.
     */
    public ActivityPluginBinding binding;

    /**
     * One instance for the plugin's lifetime, so the listener removed on detach is the same object
     * that was added.
     */
    public final PermissionResultCallback permissionCallback = new PermissionResultCallback(this);

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        this.binding = binding;
        // The binding must be an ActivityBindingImpl; the cast throws ClassCastException for any
        // other implementation.
        Activity activity = ((ActivityBindingImpl) binding).activity;
        // Held weakly, so this shared reference does not keep a finished activity from being
        // collected.
        SdkContext.activityRef.reference = new WeakReference<>(activity);
        Context appContext = activity.getApplicationContext();
        ActivityRegistrar.register(appContext, activity, adapter);
        ((ActivityBindingImpl) binding).addPermissionResultListener(permissionCallback);
        // Created on the first attach only and reused afterwards; later attaches just rebind it.
        if (PermissionManagerHolder.instance == null) PermissionManagerHolder.instance = new PermissionManager();
        PermissionManagerHolder.instance.bind((ActivityBindingImpl) binding);
        ((ActivityBindingImpl) binding).newIntentListeners.add(this);
        // Started in GlobalScope, so the task is not tied to the activity and keeps running after
        // a detach.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchIntentPushTask(this, binding));
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding pluginBinding) {
        Application context = (Application) pluginBinding.context;
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            // Any failure, such as the package not being found, is swallowed; metaData stays null
            // and every identity value below falls back.
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception ex) {
            // no-op
        }
        Bundle metaData = appInfo != null ? appInfo.metaData : null;
        SdkContext.contextRef.reference = new WeakReference<>(context);
        Context applicationContext = context.getApplicationContext();
        // Opens the private file named after the package plus "_preferences", the same name
        // Android uses for default shared preferences.
        SharedPreferences prefs = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        SdkContext.preferences = PreferenceStore.current = new PreferenceStore(Objects.requireNonNull(prefs));
        SessionIds idBuilder = new SessionIds();
        idBuilder.enableLifeCycleListener = true;
        String appName = null;
        // Each identity value is taken from manifest meta-data first, then from what idBuilder
        // already holds, then from a fixed default; e.g. with no meta-data and a null
        // idBuilder.appName the name becomes the fixed default string.
        if (metaData != null) {
            appName = metaData.getString("NetvueSdkAppName");
        }
        if (appName == null) {
            appName = idBuilder.appName;
            if (appName == null) {
                appName = "ExampleHomeApp";
            }
        }

        idBuilder.appName = appName;
        String ucid = null;
        if (metaData != null) {
            ucid = metaData.getString("NetvueSdkUCID");
        }
        if (ucid == null) {
            ucid = idBuilder.ucid;
            if (ucid == null) {
                ucid = "YOUR_UCID";
            }
        }
        idBuilder.ucid = ucid;
        AccountManager.configure(idBuilder);
        SdkLogger.log(SdkLogger.ZERO, "NetvueSdkPlugin: endpoint config pending from Flutter bootstrap", TAG, 2);
        ChannelRegistry registry = new ChannelRegistry();
        registry.binding = pluginBinding;
        registry.channels = new LinkedHashMap<>();
        // Starts with an empty channel map, so each engine attach replaces any earlier registry
        // and its channels.
        ChannelRegistryHolder.instance = registry;
        // The engine's renderer makes the renders' textures (createTextureHandle, BleWifiCoroutine's register case).
        TextureBridgeHolder.bridge = new TextureBridge((io.flutter.embedding.engine.FlutterEngine) pluginBinding.config);
        PrimaryCallbackHolder.callback = new EngineCallback(pluginBinding, 0);
        SecondaryCallbackHolder.callback = new EngineCallback(pluginBinding, 1);
        // Same lock as onDetachedFromEngine, so registering and beginning modules cannot
        // interleave with ending and clearing them.
        ReentrantLock lock = PhasedRegistry.lock;
        lock.lock();

        try {
            LinkedHashSet modules = PhasedRegistry.modules;
            // LinkedHashSet keeps insertion order, so modules begin in the order listed here; the
            // loop walks the whole set, so modules already in it are begun as well.
            modules.addAll(CollectionsKt.listOf(new Phased[]{new SdkLogBridge(), new UserManager(), new SdkBridgeModule(1), new FkBridgeService(3), new DeviceBridgeHandler(0), new DeviceDiscoveryManager(), new PluginModule(0), new FkBridgeService(2), new FkBridgeService(1), new NotificationReporter(), new SdkBridgeModule(0), new DeviceEventBridge(), new DeviceBridgeHandler(2), new PluginBridgeRegistrar(5), new PluginBridgeRegistrar(2), new DeviceBridgeHandler(1), new PluginModule(2), new PluginModule(3), new NetvueBridgeHandler(0), new PluginBridgeRegistrar(1), new PluginBridgeRegistrar(0), new FkBridgeService(0), new SupportManager(), new PluginModule(1), new PluginBridgeRegistrar(3), new PluginBridgeRegistrar(4), new NetvueBridgeHandler(2), new StoryManager(), new NvChannelBridge(1), new NetvueBridgeHandler(1), new BillingPlugin(), new NvChannelBridge(0)}));
            Iterator<Phased> iterator = modules.iterator();

            while (iterator.hasNext()) {
                Phased it = iterator.next();
                it.begin();
            }
        } finally {
            lock.unlock();
        }

        LinkedHashSet pushHandlers = PushHandlerRegistry.handlers;
        ReentrantLock registryLock = FcmRegistry.lock;
        PushDispatch.handler = PushHandlerRegistry.dispatcher;

        PendingWork.resumeIfPossible();
    }

    @Override
    public final void onDetachedFromActivity() {
        if (binding!=null)
            ((ActivityBindingImpl) binding).removePermissionResultListener(permissionCallback);
        if (binding!=null)
            ((ActivityBindingImpl) binding).newIntentListeners.remove(this);
        if (PermissionManagerHolder.instance != null) PermissionManagerHolder.instance.unbind();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // Only the permission listener is removed here; the new-intent listener and permission
        // manager binding stay until onReattachedToActivityForConfigChanges adds and binds again.
        if (binding!=null)
            ((ActivityBindingImpl) binding).removePermissionResultListener(permissionCallback);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding pluginBinding) {
        ReentrantLock lock = PhasedRegistry.lock;
        lock.lock();
        try {
            LinkedHashSet modules = PhasedRegistry.modules;
            Iterator<Phased> iterator = modules.iterator();
            while (iterator.hasNext()) {
                Phased it = iterator.next();
                // Every module is ended before the set is cleared, so the next engine attach
                // begins from an empty set.
                it.end();
            }
            modules.clear();
        } finally {
            lock.unlock();
        }
        TextureBridgeHolder.bridge = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        Activity activity = ((ActivityBindingImpl) binding).activity;
        Context appContext = activity.getApplicationContext();
        ActivityRegistrar.register(appContext, activity, adapter);
        ((ActivityBindingImpl) binding).addPermissionResultListener(permissionCallback);
        // Assumes onAttachedToActivity already created the shared permission manager; reattach
        // never creates one.
        PermissionManagerHolder.instance.bind((ActivityBindingImpl) binding);
        this.binding = binding;
        SdkContext.activityRef.reference = new WeakReference<>(activity);
        ((ActivityBindingImpl) binding).newIntentListeners.add(this);
    }

    @Override
    public final boolean onNewIntent(Intent intent) {
        return handlePushClick(intent);
    }

    /**
     * Returns true for any intent with the push-click action, even when the open cannot start, and
     * false for all others, so those intents are left to other listeners.
     */
    public final boolean handlePushClick(Intent intent) {
        SdkLogger logger = SdkLogger.ZERO;
        Application context = null;
        // The application context is taken from the current activity; with no binding or activity
        // it stays null and the open is refused below.
        if (binding != null) {
            Context appContext = ((ActivityBindingImpl) binding).activity;
            if (appContext != null) {
                context  = (Application) appContext.getApplicationContext();
            }
        }
        String action = intent.getAction();
        if (Intrinsics.areEqual(action, "com.netviewtech.sdk.push.click")) {
            String cacheId = intent.getStringExtra("cache_id");
            // Both the cache id extra and an application context are needed; missing either only
            // logs a failure.
            if (cacheId != null && context != null) {
                SdkLogger.log(logger, "Will open notification. id: " + cacheId, "NetvueSdkPlugin", 2);
                Json codec = JsonCodecs.DEFAULT;
                // The cached content is deleted once the open has read it and handed it on (launched
                // side by side, the delete could remove it before the read).
                Application app = context;
                // invokeOnCompletion fires whether the open job completes, fails or is cancelled,
                // so the cached entry is deleted in every case.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ClearCacheBlock(context, cacheId, new CacheCallback(18), null, 4)).invokeOnCompletion(done -> {
                    SdkLogger.log(logger, "Will delete notification. id: " + cacheId, "NetvueSdkPlugin", 2);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CachedNotificationDeleteTask(app, cacheId));
                    return kotlin.Unit.INSTANCE;
                });
            } else {
                SdkLogger.log(logger, "Open notification failed, id not found!", TAG, 2);
            }
            return true;
        }
        return false;
    }
    private static final String TAG = "NetvueSdkPlugin";
}
