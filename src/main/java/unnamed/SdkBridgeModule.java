/*
 * Registers a set of named suspend handlers on a BridgeRegistry when begin runs and removes them
 * by name when end runs. kind picks the set: 0 is the community set on the bridge named
 * nv_sdk_community_manager, and 1 is the app and device information set on nv_version_info. The
 * constructor builds the handler objects into fields, begin pairs them with bridge names in a map,
 * and end unregisters names from a separate list. begin must run before end has anything to
 * remove.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class SdkBridgeModule implements Phased {
    /**
     * The constructor treats any value but 1 as the community set, while begin and end treat any
     * value but 0 as the information set.
     */
    public final int kind;
    public final SuspendLambdaBase changeUserInfoHandler;
    /**
     * Typed Object because kind 1 stores a ConfigureSdkTask here and kind 0 a CommunityHandler.
     */
    public final Object commentListHandler;
    public final SuspendLambdaBase commitCommentHandler;
    public final SuspendLambdaBase communityUserListHandler;
    public final SuspendLambdaBase deletePostHandler;
    /**
     * One registry per module, named by kind in the constructor; begin and end both act on it.
     */
    public final BridgeRegistry fkbridge;
    public final SuspendLambdaBase followHandler;
    public final SuspendLambdaBase followListHandler;
    /**
     * In kind 0 this holds a named scheduled executor rather than a handler, and begin never
     * registers it. In kind 1 it serves sdkVersion.
     */
    public final Object info;
    public final SuspendLambdaBase listPostsHandler;
    public final SuspendLambdaBase notificationListHandler;
    public final SuspendLambdaBase notificationReportHandler;
    public final SuspendLambdaBase postActionHandler;
    public final SuspendLambdaBase reportPostHandler;
    public final SuspendLambdaBase sdk;
    public final SuspendLambdaBase shareHandler;
    public final SuspendLambdaBase sharedPreference;
    public final SuspendLambdaBase tagSummaryHandler;
    public final SuspendLambdaBase userInfoHandler;

    public SdkBridgeModule(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.fkbridge = new BridgeRegistry("nv_version_info");
                // Which field serves which bridge name is fixed by the pairing in begin, not by
                // the field names.
                this.info = new SdkTaskCoroutine(2, null, 18);
                this.sdk = new SdkTaskCoroutine(2, null, 17);
                this.sharedPreference = new SdkTaskCoroutine(2, null, 16);
                this.userInfoHandler = new SdkTaskCoroutine(2, null, 20);
                this.changeUserInfoHandler = new SdkTaskCoroutine(2, null, 21);
                this.listPostsHandler = new SdkTaskCoroutine(2, null, 19);
                this.shareHandler = new SdkTaskCoroutine(2, null, 8);
                this.deletePostHandler = new SdkTaskCoroutine(2, null, 10);
                this.postActionHandler = new PackageInfoFetcher(2, null, 0);
                this.reportPostHandler = new SdkTaskCoroutine(2, null, 6);
                this.tagSummaryHandler = new PackageInfoFetcher(2, null, 1);
                this.followHandler = new SdkTaskCoroutine(2, null, 7);
                this.followListHandler = new SdkTaskCoroutine(2, null, 9);
                this.communityUserListHandler = new MultiTaskCoroutine(2, null, 10);
                this.notificationReportHandler = new MultiTaskCoroutine(2, null, 9);
                this.notificationListHandler = new SdkTaskCoroutine(2, null, 12);
                this.commentListHandler = new ConfigureSdkTask(2, null);
                this.commitCommentHandler = new SdkTaskCoroutine(2, null, 11);
                return;
            default:
                this.fkbridge = new BridgeRegistry("nv_sdk_community_manager");
                this.info = ThrowableUtils2.newNamedScheduledExecutor(5, "vendor.fkbridge.community");
                // Community handlers receive this module as their first argument.
                this.sdk = new CommunityHandler(this, null, 10);
                this.sharedPreference = new CommunityHandler(this, null, 8);
                this.userInfoHandler = new CommunityHandler(this, null, 0);
                this.changeUserInfoHandler = new CommunityHandler(this, null, 11);
                this.listPostsHandler = new CommunityHandler(this, null, 16);
                this.shareHandler = new CommunityHandler(this, null, 5);
                this.deletePostHandler = new CommunityHandler(this, null, 12);
                this.postActionHandler = new CommunityHandler(this, null, 15);
                this.reportPostHandler = new CommunityHandler(this, null, 9);
                this.tagSummaryHandler = new CommunityHandler(this, null, 6);
                this.followHandler = new CommunityHandler(this, null, 7);
                this.followListHandler = new CommunityHandler(this, null, 4);
                this.communityUserListHandler = new CommunityHandler(this, null, 3);
                this.notificationReportHandler = new CommunityHandler(this, null, 14);
                this.notificationListHandler = new CommunityHandler(this, null, 1);
                this.commentListHandler = new CommunityHandler(this, null, 2);
                this.commitCommentHandler = new CommunityHandler(this, null, 13);
                return;
        }
    }

    @Override
    public final void begin() {
        BridgeRegistry bridgeRegistry = this.fkbridge;
        switch (this.kind) {
            case 0: {
                // Bridge names bind to fields by array position, not by field name. For example,
                // listPosts goes to changeUserInfoHandler and reportComment to
                // commitCommentHandler.
                Pair[] handlers = new Pair[17];
                // Every slot in this branch casts to CommunityHandler, matching what the kind 0
                // constructor stored.
                handlers[0] = new Pair("getUserInfo", (CommunityHandler) this.sdk);
                handlers[1] = new Pair("getOtherUserInfo", (CommunityHandler) this.sharedPreference);
                handlers[2] = new Pair("changeUserInfo", (CommunityHandler) this.userInfoHandler);
                handlers[3] = new Pair("listPosts", (CommunityHandler) this.changeUserInfoHandler);
                handlers[4] = new Pair("shareToCommunity", (CommunityHandler) this.listPostsHandler);
                handlers[5] = new Pair("deletePost", (CommunityHandler) this.shareHandler);
                handlers[6] = new Pair("performPostAction", (CommunityHandler) this.deletePostHandler);
                handlers[7] = new Pair("reportPost", (CommunityHandler) this.postActionHandler);
                handlers[8] = new Pair("getTagSummary", (CommunityHandler) this.reportPostHandler);
                handlers[9] = new Pair("followUser", (CommunityHandler) this.tagSummaryHandler);
                handlers[10] = new Pair("followUserList", (CommunityHandler) this.followHandler);
                handlers[11] = new Pair("communityUserList", (CommunityHandler) this.followListHandler);
                handlers[12] = new Pair("reportCommunityNotification", (CommunityHandler) this.notificationReportHandler);
                handlers[13] = new Pair("communityNotificationList", (CommunityHandler) this.communityUserListHandler);
                handlers[14] = new Pair("commentList", (CommunityHandler) this.notificationListHandler);
                handlers[15] = new Pair("commitComment", (CommunityHandler) this.commentListHandler);
                handlers[16] = new Pair("reportComment", (CommunityHandler) this.commitCommentHandler);
                // mapOf keeps the array order, so handlers register in that order. A repeated name
                // would keep only its last handler.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
                    // Each value is used as a two-argument function, so every stored handler type
                    // has to implement Function2.
                    bridgeRegistry.register((String) entry.getKey(), (Function2) entry.getValue());
                }
                return;
            }
            default: {
                Pair[] handlers = new Pair[21];
                // sdkVersion uses info, sdkGitHash uses sdk, and so on down the fields. Each cast
                // must match what the kind 1 constructor stored, or registration throws
                // ClassCastException.
                handlers[0] = new Pair("sdkVersion", (SdkTaskCoroutine) this.info);
                handlers[1] = new Pair("sdkGitHash", (SdkTaskCoroutine) this.sdk);
                handlers[2] = new Pair("sdkBuild", (SdkTaskCoroutine) this.sharedPreference);
                handlers[3] = new Pair("ucid", (SdkTaskCoroutine) this.userInfoHandler);
                handlers[4] = new Pair("udid", (SdkTaskCoroutine) this.changeUserInfoHandler);
                handlers[5] = new Pair("timezone", (SdkTaskCoroutine) this.listPostsHandler);
                handlers[6] = new Pair("availableTimezones", (SdkTaskCoroutine) this.shareHandler);
                handlers[7] = new Pair("locale", (SdkTaskCoroutine) this.deletePostHandler);
                handlers[8] = new Pair("appBundleId", (PackageInfoFetcher) this.postActionHandler);
                handlers[9] = new Pair("appBundleName", (SdkTaskCoroutine) this.reportPostHandler);
                handlers[10] = new Pair("appVersionName", (PackageInfoFetcher) this.tagSummaryHandler);
                handlers[11] = new Pair("appVersionCode", (SdkTaskCoroutine) this.followHandler);
                handlers[12] = new Pair("httpUserAgent", (SdkTaskCoroutine) this.followListHandler);
                // The three path handlers are created anew on each begin call instead of being
                // held in fields.
                handlers[13] = new Pair("sandboxFilesPath", new SdkTaskCoroutine(2, null, 13));
                handlers[14] = new Pair("sandboxCachePath", new SdkTaskCoroutine(2, null, 14));
                handlers[15] = new Pair("externalFilesPath", new SdkTaskCoroutine(2, null, 15));
                // The wifi names and configureSDK use the MultiTaskCoroutine and ConfigureSdkTask
                // objects stored by the constructor.
                handlers[16] = new Pair("wifiSSID", (MultiTaskCoroutine) this.communityUserListHandler);
                handlers[17] = new Pair("wifiBandFreq", (MultiTaskCoroutine) this.notificationReportHandler);
                handlers[18] = new Pair("openSystemWiFiSettings", (SdkTaskCoroutine) this.notificationListHandler);
                handlers[19] = new Pair("configureSDK", (ConfigureSdkTask) this.commentListHandler);
                handlers[20] = new Pair("openBluetoothSettings", (SdkTaskCoroutine) this.commitCommentHandler);
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
                    bridgeRegistry.register((String) entry.getKey(), (Function2) entry.getValue());
                }
                return;
            }
        }
    }

    @Override
    public final void end() {
        BridgeRegistry bridgeRegistry = this.fkbridge;
        switch (this.kind) {
            case 0: {
                // Removes registrations by name only. The handler objects stay in the fields, so a
                // later begin can register them again.
                Iterator it = CollectionsKt.listOf(new String[]{"getUserInfo", "getOtherUserInfo", "changeUserInfo", "listPosts", "shareToCommunity", "deletePost", "performPostAction", "reportPost", "getTagSummary", "followUser", "followUserList", "communityUserList", "reportCommunityNotification", "communityNotificationList", "commentList", "commitComment", "reportComment"}).iterator();
                while (it.hasNext()) {
                    bridgeRegistry.unregister((String) it.next());
                }
                return;
            }
            default: {
                // This list is written out separately from the array in begin, and a name absent
                // from it stays registered after end.
                Iterator it = CollectionsKt.listOf(new String[]{"sdkVersion", "sdkGitHash", "sdkBuild", "ucid", "udid", "appBundleId", "locale", "appBundleName", "appVersionName", "appVersionCode", "httpUserAgent", "sandboxFilesPath", "sandboxCachePath", "externalFilesPath", "wifiSSID", "wifiBandFreq", "openSystemWiFiSettings", "configureSDK", "openBluetoothSettings"}).iterator();
                while (it.hasNext()) {
                    bridgeRegistry.unregister((String) it.next());
                }
                return;
            }
        }
    }
}
