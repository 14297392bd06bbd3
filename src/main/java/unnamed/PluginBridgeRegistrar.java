/*
 * Creates one BridgeModule per variant, registers that variant's named method handlers on it when
 * it starts, and removes them when it ends. The constructor picks the channel name by variant and
 * fills the generic fields with that variant's objects. begin casts those fields back and
 * registers each one under a method name, and end unregisters the same names. On end, variant 1
 * and the render variant 5 also launch a cleanup coroutine on the IO dispatcher. Static helpers
 * read a permission from call arguments and fetch the global permission manager, reporting and
 * yielding null when either is absent.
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
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class PluginBridgeRegistrar implements Phased, StreamProcessor {
    /**
     * Selects the channel set: 1 album, 2 permission, 3 lullaby recorder, 4 moments tags, 5 player
     * renders, and any other value av utils. begin and end switch on this same value, so all three
     * switches must agree.
     */
    public final int variant;
    public final BridgeModule channel;
    /**
     * Generic slots whose contents depend on variant. For example, resource is an event channel
     * for 1, an executor for 3 and the default branch, and the render map for 5. begin relies on
     * exactly these types when it casts.
     */
    public final Object resource;
    public final Object auxiliary;
    public final SuspendLambda firstHandler;
    public final SuspendLambda secondHandler;
    public final Object thirdHandler;

    /**
     * Every branch assigns all seven final fields, as Java requires of finals, then returns;
     * handler objects built with this receive the registrar itself.
     */
    public PluginBridgeRegistrar(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                channel = new BridgeModule("nv_sdk_album");
                resource = new EventChannel("nv_sdk_album_event");
                auxiliary = new AlbumAccessor();
                firstHandler = new MediaFileCoroutine(1, null, this);
                secondHandler = new MediaFileCoroutine(0, null, this);
                thirdHandler = new MediaFileCoroutine(2, null, this);
                return;
            case 2:
                channel = new BridgeModule("nv_sdk_permission");
                resource = new PermissionCoroutine(1, null, this);
                auxiliary = new PermissionCoroutine(2, null, this);
                firstHandler = new PermissionCoroutine(0, null, this);
                secondHandler = new SettingsCoroutine(1, null, this);
                thirdHandler = new SettingsCoroutine(0, null, this);
                return;
            case 3:
                channel = new BridgeModule("nv_sdk_lullaby_recorder");
                auxiliary = new LullabyRecorder();
                resource = ThrowableUtils2.newNamedScheduledExecutor(2, "sampleco.fkbridge.lullaby-recorder");
                firstHandler = new BridgeValueHandler(2, null, 5);
                secondHandler = new LullabyRecordHandler(this, null, 29);
                thirdHandler = new CoroutineTask(this, null, 26);
                return;
            case 4:
                channel = new BridgeModule("nv_moments_tag_manager");
                resource = new ApiTaskContinuation(2, null, 8);
                auxiliary = new ApiTaskContinuation(2, null, 10);
                firstHandler = new ApiTaskContinuation(2, null, 9);
                secondHandler = new ApiTaskContinuation(2, null, 7);
                thirdHandler = new ApiTaskContinuation(2, null, 6);
                return;
            case 5:
                channel = new BridgeModule("nv_sdk_player_renders_mgr");
                resource = new LinkedHashMap<>();
                // auxiliary here is a Json instance derived from Json.Default and configured by
                // JsonConfigBlock(20).
                auxiliary = JsonKt.Json(Json.Default, new JsonConfigBlock(20));
                firstHandler = new RenderAllocationHandler(this, null);
                secondHandler = new RenderReleaseHandler(this, null, 1);
                thirdHandler = new TextureIdLookup(2, null);
                return;
            // Reached by variant 0 and by any value other than 1 to 5.
            default:
                channel = new BridgeModule("nv_sdk_av_utils");
                resource = ThrowableUtils2.newNamedScheduledExecutor(3, "sampleco.fkbridge.av-utils");
                auxiliary = new AvUtilsCoroutine(1, null, this);
                firstHandler = new AvUtilsCoroutine(0, null, this);
                secondHandler = new AvUtilsCoroutine(3, null, this);
                thirdHandler = new AvUtilsCoroutine(2, null, this);
                return;
        }
    }

    @Override
    public final void begin() {
        // Each case pairs method names with the fields the constructor filled for that variant,
        // then registers the pairs on the channel. The pairing is not positional: for variant 1,
        // saveImageByteArrayToAlbum gets secondHandler (MediaFileCoroutine(0)), while
        // saveImageToAlbum gets firstHandler (MediaFileCoroutine(1)).
        int i = variant;
        BridgeModule bridgeModule = channel;
        switch (i) {
            case 0:
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                        new Pair("getSandboxAssetsFileList", (AvUtilsCoroutine) auxiliary),
                        new Pair("getMP4VideoInfo", (AvUtilsCoroutine) firstHandler),
                        new Pair("resampleMp4", (AvUtilsCoroutine) secondHandler),
                        new Pair("joinMP4Files", (AvUtilsCoroutine) thirdHandler)})
                        .entrySet()) {
                    String name = (String) entry.getKey();
                    Function2 handler = (Function2) entry.getValue();
                    bridgeModule.register(name, handler);
                }
                return;
            case 1:
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                        new Pair("saveImageByteArrayToAlbum", (MediaFileCoroutine) secondHandler),
                        new Pair("saveImageToAlbum", (MediaFileCoroutine) firstHandler),
                        new Pair("saveVideoToAlbum", (MediaFileCoroutine) thirdHandler)})
                        .entrySet()) {
                    String name = (String) entry.getKey();
                    Function2 handler = (Function2) entry.getValue();
                    bridgeModule.register(name, handler);
                }
                return;
            case 2:
                // grantPermission maps to resource and isPermissionGranted maps to auxiliary. Both
                // are PermissionCoroutine objects here, not the executor or channel those fields
                // hold in other variants.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                        new Pair("grantPermission", (PermissionCoroutine) resource),
                        new Pair("isPermissionGranted", (PermissionCoroutine) auxiliary),
                        new Pair("getPermissionState", (PermissionCoroutine) firstHandler),
                        new Pair("openAppSettings", (SettingsCoroutine) secondHandler),
                        new Pair("openAppLocationSettings", (SettingsCoroutine) thirdHandler)})
                        .entrySet()) {
                    String name = (String) entry.getKey();
                    Function2 handler = (Function2) entry.getValue();
                    bridgeModule.register(name, handler);
                }
                return;
            case 3:
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                        new Pair("listLocalRecords", (BridgeValueHandler) firstHandler),
                        new Pair("recordLullaby", (LullabyRecordHandler) secondHandler),
                        new Pair("interruptRecord", (CoroutineTask) thirdHandler)})
                        .entrySet()) {
                    String name = (String) entry.getKey();
                    Function2 handler = (Function2) entry.getValue();
                    bridgeModule.register(name, handler);
                }
                return;
            case 4:
                // The five tag queries use all five generic fields; for example,
                // listConfiguredTags uses resource and listRecommendTagsByDevice uses
                // firstHandler.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                        new Pair("listConfiguredTags", (ApiTaskContinuation) resource),
                        new Pair("listAllTagsWithLevel", (ApiTaskContinuation) secondHandler),
                        new Pair("listAllFlatTagsWithLevel", (ApiTaskContinuation) thirdHandler),
                        new Pair("listSearchRecommendTags", (ApiTaskContinuation) auxiliary),
                        new Pair("listRecommendTagsByDevice", (ApiTaskContinuation) firstHandler)})
                        .entrySet()) {
                    String name = (String) entry.getKey();
                    Function2 handler = (Function2) entry.getValue();
                    bridgeModule.register(name, handler);
                }
                return;
            // Only variant 5 matches the casts below, since the constructor gives it the render
            // handlers in firstHandler, secondHandler and thirdHandler.
            default:
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                        new Pair("allocRender", (RenderAllocationHandler) firstHandler),
                        new Pair("freeRender", (RenderReleaseHandler) secondHandler),
                        new Pair("getTextureIdFromRender", (TextureIdLookup) thirdHandler)})
                        .entrySet()) {
                    String name = (String) entry.getKey();
                    Function2 handler = (Function2) entry.getValue();
                    bridgeModule.register(name, handler);
                }
                return;
        }
    }

    @Override
    public final void end() {
        // Unregisters by name, so each list here must match the names begin registered for the
        // same variant; a name missing from a list is never unregistered by this method.
        int i = variant;
        GlobalScope main = GlobalScope.INSTANCE;
        BridgeModule bridgeModule = channel;
        switch (i) {
            case 0:
                for (Object method : CollectionsKt.listOf(new String[]{"getSandboxAssetsFileList", "getMP4VideoInfo", "resampleMp4", "joinMP4Files"})) {
                    bridgeModule.unregister((String) method);
                }
                return;
            case 1:
                for (Object method : CollectionsKt.listOf(new String[]{"saveImageByteArrayToAlbum", "saveImageToAlbum", "saveVideoToAlbum"})) {
                    bridgeModule.unregister((String) method);
                }
                // After unregistering, starts a CoroutineTask on GlobalScope with the IO
                // dispatcher. end returns without waiting for it, so its work may still be running
                // when the caller continues.
                BuildersKt.launch(main, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask(this, null, 16));
                return;
            case 2:
                for (Object method : CollectionsKt.listOf(new String[]{"grantPermission", "isPermissionGranted", "getPermissionState", "openAppSettings", "openAppLocationSettings"})) {
                    bridgeModule.unregister((String) method);
                }
                return;
            case 3:
                for (Object method : CollectionsKt.listOf(new String[]{"listLocalRecords", "recordLullaby", "interruptRecord"})) {
                    bridgeModule.unregister((String) method);
                }
                return;
            case 4:
                for (Object method : CollectionsKt.listOf(new String[]{"listConfiguredTags", "listAllTagsWithLevel", "listAllFlatTagsWithLevel", "listSearchRecommendTags", "listRecommendTagsByDevice"})) {
                    bridgeModule.unregister((String) method);
                }
                return;
            default:
                for (Object method : CollectionsKt.listOf(new String[]{"allocRender", "freeRender", "getTextureIdFromRender"})) {
                    bridgeModule.unregister((String) method);
                }
                // The same fire-and-forget cleanup runs for the render variant, using a
                // CoroutineTask built with 6 instead of 16.
                BuildersKt.launch(main, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask(this, null, 6));
                return;
        }
    }

    /** The render channel's (variant 5) event channels by render key: where its renders' size changes go. */
    @Override
    public final Map<String, Object> getSinks() {
        // Precondition: call only on variant 5, whose resource is the LinkedHashMap. Other
        // variants store a different object there, so the cast cannot succeed.
        return (Map<String, Object>) resource;
    }

    /** Sends a render's new video size on its event channel (RenderAllocation.kt's sendVideoSizeChange). */
    @Override
    public final Object notifyVideoSizeChange(Object sink, String tag, int width, int height, VideoFrameCrop rotation, kotlin.coroutines.Continuation completion) {
        // Takes the caller's Continuation, so, like any Kotlin suspend call, it may return the
        // suspension marker instead of a result.
        return RenderAllocationKt.sendVideoSizeChange(this, sink, tag, width, height, rotation, completion);
    }

    /**
     * Returns the PermissionType whose getValue equals the integer under "permission" in the
     * argument map, scanning entries in order and taking the first match. Example: {permission: 2}
     * yields the entry with value 2. {permission: 99}, with no such entry, is reported as invalid.
     * A null map or an absent key is reported as missing. Both failures are followed by null, so
     * callers must check the result.
     */
    public static final PermissionType parsePermission(PluginBridgeRegistrar registrar, Object obj) {
        Map args = (Map) obj;
        // A null args is treated the same as a map without the key.
        Integer variable = (Integer) (args != null ? args.get("permission") : null);
        if (variable != null) {
            int i = variable;
            PermissionType byValue = null;
            Iterator iterator = PermissionType.getEntries().iterator();
            while (iterator.hasNext()) {
                PermissionType perm = (PermissionType) iterator.next();
                if (perm.getValue() == i) {
                    byValue = perm;
                    break;
                }
            }
            if (byValue != null) {
                return byValue;
            }
            ErrorLogHelper.reportInvalid(StringConcat.wrap(i, "Unknown permission value ", "."));
            return null;
        } else {
            ErrorLogHelper.reportError("Missing permission parameter.");
            return null;
        }
    }

    /**
     * Reads PermissionManagerHolder.instance on every call rather than caching it, so a manager
     * installed after this registrar was built is still found.
     */
    public static final PermissionManager getPermissionManager(PluginBridgeRegistrar registrar) {
        SdkContext sdkContext = SdkGlobals.context;
        PermissionManager manager = PermissionManagerHolder.instance;
        if (manager != null) {
            return manager;
        }
        ErrorLogHelper.reportError("The Permission Manager has not been initialized yet.");
        return null;
    }

    /** The manager the permission handlers (PermissionHandlers.kt) use; null, after reporting it, when none is set. */
    public final PermissionManager getPermissionManager() {
        return getPermissionManager(this);
    }

    /** The permission a permission call's arguments name; see parsePermission. */
    public final PermissionType parseRequestPermission(Object args) {
        return parsePermission(this, args);
    }
}
