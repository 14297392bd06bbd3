/*
 * Links one named bridge channel to coroutine handlers, in one of four setups picked by the
 * constructor argument: 0 device binding, 1 player snapshot, 2 playback players, 3 ring-call
 * players. The constructor fills channel, store, provider and listener with objects that differ by
 * setup. begin() registers method names on the channel, and end() takes them down. In setups 2 and
 * 3, store is a map of live players that end() closes and empties. The constructor treats any
 * value other than 1, 2 or 3 as 0, while begin() and end() treat any value other than 0, 1 or 2 as
 * 3, so the casts only match for 0 to 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.collections.CollectionsKt;

public final class PluginModule implements Phased {
    /**
     * Picks the branch in the constructor, begin() and end(). The generic fields are cast back by
     * this value.
     */
    public final int variant;
    public final BridgeRegistry channel;
    /**
     * Holds an EventChannel in setup 0, the getSnapshotImageUrl handler in setup 1, and the player
     * map in setups 2 and 3.
     */
    public final Object store;
    /**
     * Holds a named scheduled executor in setups 0 and 1, and the allocPlayer handler in setups 2
     * and 3.
     */
    public final Object provider;
    /**
     * Holds the last handler built by the constructor, which begin() registers as
     * getNetvuePairKey, getSnapshotImageInfo or freePlayer.
     */
    public final SuspendLambda listener;

    /** The executor the binding (variant 0) and snapshot (variant 1) handlers run their work on. */
    public final CoroutineDispatcher getScope() {
        return (CoroutineDispatcher) provider;
    }

    /**
     * Returns the same object as getScope(). The cast succeeds only in setups 0 and 1, where
     * provider is the executor.
     */
    public final CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) provider;
    }

    /**
     * Every branch assigns all four final fields, and the handler left in obj is stored as
     * listener below.
     */
    public PluginModule(int i) {
        Object obj;
        this.variant = i;
        switch (i) {
            case 1:
                this.channel = new BridgeRegistry("nv_sdk_player_snapshot");
                this.provider = ThrowableUtils2.newNamedScheduledExecutor(3, "examplecam.fkbridge.media-player-snapshot");
                this.store = new RetryValueCoroutine(this, null, 1);
                obj = new RetryValueCoroutine(this, null, 0);
                break;
            case 2:
                this.channel = new BridgeRegistry("nv_sdk_playback_player_mgr");
                this.store = new LinkedHashMap<>();
                this.provider = new PlaybackPlayerAllocator(this, null, 14);
                obj = new PlayerFreeHandler(this, null, 13);
                break;
            case 3:
                this.channel = new BridgeRegistry("nv_sdk_ring_call_player_mgr");
                this.store = new LinkedHashMap<>();
                this.provider = new RingCallPlayerAllocator(this, null, 3);
                obj = new PlayerFreeHandler(this, null, 14);
                break;
            default:
                this.channel = new BridgeRegistry("nv_device_binding_manager");
                this.store = new EventChannel("nv_device_binding_manager_event");
                this.provider = ThrowableUtils2.newNamedScheduledExecutor(3, "examplecam.fkbridge.device.binding");
                obj = new DeviceBindingCoroutine(this, null, 0);
                break;
        }
        // Each branch's handler class must be a SuspendLambda for this single cast to succeed.
        this.listener = (SuspendLambda) obj;
    }

    // Registers this variant's method handlers on the channel.
    @Override
    public final void begin() {
        int variant = this.variant;
        Object provider = this.provider;
        BridgeRegistry channel = this.channel;
        SuspendLambda listener = this.listener;
        switch (variant) {
            case 0: {
                // Four of the five binding handlers are built fresh on each begin() call, and only
                // getNetvuePairKey reuses the constructor's listener.
                Pair[] handlers = new Pair[5];
                DeviceBindingCoroutine startBinding = new DeviceBindingCoroutine(this, null, 2);
                handlers[0] = new Pair("startBinding", startBinding);
                DeviceBindingCoroutine stopBinding = new DeviceBindingCoroutine(this, null, 4);
                handlers[1] = new Pair("stopBinding", stopBinding);
                DeviceBindingCoroutine stopAllBindingTasks = new DeviceBindingCoroutine(this, null, 6);
                handlers[2] = new Pair("stopAllBindingTasks", stopAllBindingTasks);
                DeviceBindingCoroutine getBindingStep = new DeviceBindingCoroutine(this, null, 8);
                handlers[3] = new Pair("getBindingStep", getBindingStep);
                DeviceBindingCoroutine getPairKey = (DeviceBindingCoroutine) listener;
                handlers[4] = new Pair("getNetvuePairKey", getPairKey);
                // Builds a map from the pairs and walks its entries, registering each name with
                // its handler. The five names are distinct, so no pair is dropped.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
                    channel.register((String) entry.getKey(), (Function2) entry.getValue());
                }
                return;
            }
            case 1: {
                Pair[] handlers = new Pair[2];
                // In setup 1 the constructor put a RetryValueCoroutine into store, so it is reused
                // here as the URL handler.
                RetryValueCoroutine imageUrl = (RetryValueCoroutine) this.store;
                handlers[0] = new Pair("getSnapshotImageUrl", imageUrl);
                RetryValueCoroutine imageInfo = (RetryValueCoroutine) listener;
                handlers[1] = new Pair("getSnapshotImageInfo", imageInfo);
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
                    channel.register((String) entry.getKey(), (Function2) entry.getValue());
                }
                return;
            }
            case 2: {
                Pair[] handlers = new Pair[2];
                // In setup 2 provider holds the allocator that the constructor created, not an
                // executor.
                PlaybackPlayerAllocator allocPlayer = (PlaybackPlayerAllocator) provider;
                handlers[0] = new Pair("allocPlayer", allocPlayer);
                PlayerFreeHandler freePlayer = (PlayerFreeHandler) listener;
                handlers[1] = new Pair("freePlayer", freePlayer);
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
                    channel.register((String) entry.getKey(), (Function2) entry.getValue());
                }
                return;
            }
            default: {
                Pair[] handlers = new Pair[2];
                RingCallPlayerAllocator allocPlayer = (RingCallPlayerAllocator) provider;
                handlers[0] = new Pair("allocPlayer", allocPlayer);
                PlayerFreeHandler freePlayer = (PlayerFreeHandler) listener;
                handlers[1] = new Pair("freePlayer", freePlayer);
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
                    channel.register((String) entry.getKey(), (Function2) entry.getValue());
                }
                return;
            }
        }
    }

    // Unregisters the handlers and releases any players still held.
    @Override
    public final void end() {
        int variant = this.variant;
        Object store = this.store;
        BridgeRegistry channel = this.channel;
        switch (variant) {
            case 0: {
                // Setup 0 does its teardown in a ModuleCoroutine launched on the IO dispatcher in
                // GlobalScope, so end() returns before that work runs.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                ModuleCoroutine block = new ModuleCoroutine(this, null, 19);
                BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, block);
                return;
            }
            case 1: {
                // Setup 1 only unregisters its two method names. Its executor is not touched here.
                Iterator iterator = CollectionsKt.listOf(new String[]{"getSnapshotImageUrl", "getSnapshotImageInfo"}).iterator();
                while (iterator.hasNext()) {
                    channel.unregister((String) iterator.next());
                }
                return;
            }
            case 2: {
                LinkedHashMap players = (LinkedHashMap) store;
                // Removes the two method names from the channel first, then ends each stored
                // PlaybackPlayerBridge.
                Iterator iterator = CollectionsKt.listOf(new String[]{"allocPlayer", "freePlayer"}).iterator();
                while (iterator.hasNext()) {
                    channel.unregister((String) iterator.next());
                }
                Iterator playerIterator = players.values().iterator();
                while (playerIterator.hasNext()) {
                    ((PlaybackPlayerBridge) playerIterator.next()).end();
                }
                // Emptying the map means a repeated end() finds no players, and a later begin()
                // starts with none.
                players.clear();
                return;
            }
            default: {
                LinkedHashMap players = (LinkedHashMap) store;
                Iterator iterator = CollectionsKt.listOf(new String[]{"allocPlayer", "freePlayer"}).iterator();
                while (iterator.hasNext()) {
                    channel.unregister((String) iterator.next());
                }
                // Ends each RingCallSession still in the map, in the same order of steps as setup
                // 2.
                Iterator playerIterator = players.values().iterator();
                while (playerIterator.hasNext()) {
                    ((RingCallSession) playerIterator.next()).end();
                }
                players.clear();
                return;
            }
        }
    }
}
