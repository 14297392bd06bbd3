/*
 * Registers a group of named asynchronous handlers on a bridge registry and removes them again,
 * with the group chosen by the mode passed to the constructor. The constructor fills the same set
 * of slots for each mode. begin builds an ordered map from method name to handler and registers
 * each entry, and end unregisters the same names. The slot names do not describe their contents:
 * which handler sits in a slot, and under which method name it is registered, depends on the mode.
 * begin casts each slot back to the class the constructor put there.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class NetvueBridgeHandler implements Phased {
    /**
     * Selects one of three configurations. Only 0, 1 and 2 line up everywhere, because the
     * constructor treats every value other than 1 and 2 like 0, while begin and end treat every
     * value other than 0 and 1 like 2.
     */
    public final int mode;
    /**
     * Registry that begin fills and end empties; each mode constructs it with its own channel
     * name.
     */
    public final BridgeRegistry channel;
    /**
     * Holds an EventChannel in modes 0 and 1, but in mode 2 a lazy value from BridgeJsonSupplier
     * 19.
     */
    public final Object eventChannel;
    /**
     * Whatever its name says, this holds a scheduled executor in mode 0, a lazy value in mode 1,
     * and in mode 2 the handler that is registered as collectEvent.
     */
    public final Object sessionKey;
    /**
     * This slot and every field after it hold handlers whose method name depends on the mode; e.g.
     * listHandler is registered as getDomainDiagnostics in mode 0, uploadChatFile in mode 1 and
     * publishCollection in mode 2.
     */
    public final Object utilsHandler;
    public final SuspendLambdaBase deleteHandler;
    public final SuspendLambdaBase listHandler;
    public final SuspendLambdaBase uploadHandler;
    public final SuspendLambdaBase cacheHandler;
    public final SuspendLambdaBase downloadHandler;
    public final SuspendLambdaBase uploadFileHandler;
    public final Object throwHandler;
    public final Object chatHandler;
    public final SuspendLambdaBase speechHandler;
    public final Object recapHandler;

    /**
     * Handlers of the same class built here differ only in their final constructor argument; those
     * given this can reach this object's fields.
     */
    public NetvueBridgeHandler(int i) {
        this.mode = i;
        switch (i) {
            // Mode 1 puts a PluginApiCoroutine in every handler slot, with the final arguments 0
            // to 10 each used once; begin maps them to names, e.g. 0 to askChatSuggestion, 7 to
            // listBirdBlog and 9 to textToAudio.
            case 1:
                this.channel = new BridgeRegistry("");
                this.eventChannel = new EventChannel("nv_joy_manager_event");
                // Uses Kotlin's default synchronized lazy, so the supplier runs at most once, on
                // first access.
                this.sessionKey = LazyKt.lazy(new BridgeJsonSupplier(18));
                this.utilsHandler = new PluginApiCoroutine(this, null, 7);
                this.deleteHandler = new PluginApiCoroutine(this, null, 1);
                this.listHandler = new PluginApiCoroutine(this, null, 10);
                this.uploadHandler = new PluginApiCoroutine(this, null, 5);
                this.cacheHandler = new PluginApiCoroutine(this, null, 6);
                this.downloadHandler = new PluginApiCoroutine(this, null, 3);
                this.uploadFileHandler = new PluginApiCoroutine(this, null, 4);
                this.throwHandler = new PluginApiCoroutine(this, null, 8);
                this.chatHandler = new PluginApiCoroutine(this, null, 0);
                this.speechHandler = new PluginApiCoroutine(this, null, 9);
                this.recapHandler = new PluginApiCoroutine(this, null, 2);
                return;
            // In mode 2 sessionKey holds the collectEvent handler, and the lazy supplier sits in
            // eventChannel instead of sessionKey, where mode 1 keeps it.
            case 2:
                this.channel = new BridgeRegistry("nv_sdk_event_collection_manager");
                this.eventChannel = LazyKt.lazy(new BridgeJsonSupplier(19));
                this.sessionKey = new RequestDispatchCoroutine(this, null, 0);
                this.utilsHandler = new EventCollectionRequestTask(this, null, 23);
                this.deleteHandler = new ReportSubmitCoroutine(2, null, 21);
                this.listHandler = new ReportSubmitCoroutine(2, null, 22);
                this.uploadHandler = new CollectionQueryHandler(2, null, 2);
                this.cacheHandler = new RequestDispatchCoroutine(this, null, 2);
                this.downloadHandler = new CollectionQueryHandler(2, null, 1);
                this.uploadFileHandler = new CollectionQueryHandler(2, null, 0);
                this.throwHandler = new ReportSubmitCoroutine(2, null, 23);
                this.chatHandler = new RequestDispatchCoroutine(this, null, 1);
                this.speechHandler = new RequestDispatchCoroutine(this, null, 3);
                this.recapHandler = new MultiTaskCoroutine(2, null, 8);
                return;
            // Covers mode 0 and any value other than 1 and 2. Two of its thirteen registered
            // handlers, appendFilePath and moveAppTaskToBackground, are not built here but afresh
            // in each begin call.
            default:
                this.channel = new BridgeRegistry("nv_sdk_utils");
                this.eventChannel = new EventChannel("nv_sdk_utils_event");
                this.sessionKey = ThrowableUtils2.newNamedScheduledExecutor(3, "acme.fkbridge.utils");
                this.utilsHandler = new RefreshCoroutine(this, null, 0);
                this.deleteHandler = new SdkTaskCoroutine(2, null, 24);
                this.listHandler = new SdkTaskCoroutine(2, null, 23);
                this.uploadHandler = new FileTaskLambda(this, null, 0);
                this.cacheHandler = new ClearCacheCoroutine(this, null, 0);
                this.downloadHandler = new FileTaskLambda(this, null, 1);
                this.uploadFileHandler = new FileTaskLambda(this, null, 3);
                this.throwHandler = new NativeLibraryCheck(2, null);
                this.chatHandler = new ErrorCodeExceptionTask(2, null);
                this.speechHandler = new SdkTaskCoroutine(2, null, 26);
                this.recapHandler = new DebugExceptionTask(2, null);
                return;
        }
    }

    /**
     * Builds a name-to-handler map for the current mode and registers each entry on the channel.
     * Every slot is cast back to the class the constructor stored for this mode, so changing a
     * constructor assignment without the matching cast here throws ClassCastException when begin
     * runs.
     */
    @Override
    public final void begin() {
        int i = this.mode;
        BridgeRegistry bridgeRegistry = this.channel;
        Object recapHandler = this.recapHandler;
        SuspendLambdaBase speechHandler = this.speechHandler;
        Object chatHandler = this.chatHandler;
        Object throwHandler = this.throwHandler;
        SuspendLambdaBase uploadFileHandler = this.uploadFileHandler;
        SuspendLambdaBase downloadHandler = this.downloadHandler;
        SuspendLambdaBase cacheHandler = this.cacheHandler;
        SuspendLambdaBase uploadHandler = this.uploadHandler;
        SuspendLambdaBase listHandler = this.listHandler;
        SuspendLambdaBase deleteHandler = this.deleteHandler;
        Object utilsHandler = this.utilsHandler;
        switch (i) {
            case 0:
                // Thirteen pairs; the array index sets the registration order, since mapOf keeps
                // insertion order.
                Pair[] namedHandlerArr = new Pair[13];
                RefreshCoroutine refreshCoroutine = (RefreshCoroutine) utilsHandler;
                Pair namedHandler = new Pair("getPlatformInfo", refreshCoroutine);
                SdkTaskCoroutine sdkTaskCoroutine = (SdkTaskCoroutine) deleteHandler;
                Pair namedHandler2 = new Pair("getNetvueHttpConfig", sdkTaskCoroutine);
                SdkTaskCoroutine sdkTaskCoroutine2 = (SdkTaskCoroutine) listHandler;
                Pair namedHandler3 = new Pair("getDomainDiagnostics", sdkTaskCoroutine2);
                // Built on every begin call, unlike the handlers reused from the constructor; this
                // is the FileTaskLambda with final argument 2, the only one of 0 to 3 not held in
                // a field.
                FileTaskLambda fileTaskLambda = new FileTaskLambda(this, null, 2);
                Pair namedHandler4 = new Pair("appendFilePath", fileTaskLambda);
                // Also built per call; RefreshCoroutine with argument 0 serves getPlatformInfo,
                // and the one with argument 2 is launched by end.
                RefreshCoroutine refreshCoroutine2 = new RefreshCoroutine(this, null, 1);
                Pair namedHandler5 = new Pair("moveAppTaskToBackground", refreshCoroutine2);
                FileTaskLambda fileTaskLambda2 = (FileTaskLambda) uploadHandler;
                Pair namedHandler6 = new Pair("downloadFile", fileTaskLambda2);
                ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) cacheHandler;
                Pair namedHandler7 = new Pair("clearCache", clearCacheCoroutine);
                // In this mode chatHandler carries throwException and throwHandler carries
                // checkNativeLibraryExists, so slot names do not match method names.
                ErrorCodeExceptionTask bridgeSuspendTask = (ErrorCodeExceptionTask) chatHandler;
                Pair namedHandler8 = new Pair("throwException", bridgeSuspendTask);
                SdkTaskCoroutine sdkTaskCoroutine3 = (SdkTaskCoroutine) speechHandler;
                Pair namedHandler9 = new Pair("listExceptionDebugScenarios", sdkTaskCoroutine3);
                DebugExceptionTask bridgeSuspendTask2 = (DebugExceptionTask) recapHandler;
                Pair namedHandler10 = new Pair("throwDebugException", bridgeSuspendTask2);
                NativeLibraryCheck bridgeSuspendTask3 = (NativeLibraryCheck) throwHandler;
                Pair namedHandler11 = new Pair("checkNativeLibraryExists", bridgeSuspendTask3);
                FileTaskLambda fileTaskLambda3 = (FileTaskLambda) downloadHandler;
                Pair namedHandler12 = new Pair("getUploadUrl", fileTaskLambda3);
                FileTaskLambda fileTaskLambda4 = (FileTaskLambda) uploadFileHandler;
                Pair namedHandler13 = new Pair("upload", fileTaskLambda4);
                namedHandlerArr[0] = namedHandler;
                namedHandlerArr[1] = namedHandler2;
                namedHandlerArr[2] = namedHandler3;
                namedHandlerArr[3] = namedHandler4;
                namedHandlerArr[4] = namedHandler5;
                namedHandlerArr[5] = namedHandler6;
                namedHandlerArr[6] = namedHandler7;
                namedHandlerArr[7] = namedHandler8;
                namedHandlerArr[8] = namedHandler9;
                namedHandlerArr[9] = namedHandler10;
                namedHandlerArr[10] = namedHandler11;
                namedHandlerArr[11] = namedHandler12;
                namedHandlerArr[12] = namedHandler13;
                // mapOf lets a later pair replace an earlier one that has the same key; every key
                // here is distinct, so all thirteen handlers are registered.
                Map map = MapsKt.mapOf(namedHandlerArr);
                Set<Map.Entry> entrySet = map.entrySet();
                Iterator<Map.Entry> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry next = it.next();
                    // Each value is cast to Function2, so every handler stored in a slot must
                    // implement that interface, or this cast throws.
                    bridgeRegistry.register((String) next.getKey(), (Function2) next.getValue());
                }
                return;
            case 1:
                // Eleven pairs, each one a PluginApiCoroutine, so the casts below check only the
                // class and not the final argument it was built with.
                Pair[] namedHandlerArr2 = new Pair[11];
                PluginApiCoroutine pluginApiCoroutine = (PluginApiCoroutine) utilsHandler;
                Pair namedHandler14 = new Pair("listBirdBlog", pluginApiCoroutine);
                PluginApiCoroutine pluginApiCoroutine2 = (PluginApiCoroutine) deleteHandler;
                Pair namedHandler15 = new Pair("", pluginApiCoroutine2);
                PluginApiCoroutine pluginApiCoroutine3 = (PluginApiCoroutine) listHandler;
                Pair namedHandler16 = new Pair("uploadChatFile", pluginApiCoroutine3);
                PluginApiCoroutine pluginApiCoroutine4 = (PluginApiCoroutine) uploadHandler;
                Pair namedHandler17 = new Pair("getConversationMsg", pluginApiCoroutine4);
                PluginApiCoroutine pluginApiCoroutine5 = (PluginApiCoroutine) cacheHandler;
                Pair namedHandler18 = new Pair("getHistoryConversations", pluginApiCoroutine5);
                PluginApiCoroutine pluginApiCoroutine6 = (PluginApiCoroutine) downloadHandler;
                Pair namedHandler19 = new Pair("deleteConversation", pluginApiCoroutine6);
                PluginApiCoroutine pluginApiCoroutine7 = (PluginApiCoroutine) uploadFileHandler;
                Pair namedHandler20 = new Pair("feedbackAnswer", pluginApiCoroutine7);
                PluginApiCoroutine pluginApiCoroutine8 = (PluginApiCoroutine) throwHandler;
                Pair namedHandler21 = new Pair("stopAnswer", pluginApiCoroutine8);
                PluginApiCoroutine pluginApiCoroutine9 = (PluginApiCoroutine) chatHandler;
                Pair namedHandler22 = new Pair("askChatSuggestion", pluginApiCoroutine9);
                PluginApiCoroutine pluginApiCoroutine10 = (PluginApiCoroutine) speechHandler;
                Pair namedHandler23 = new Pair("textToAudio", pluginApiCoroutine10);
                PluginApiCoroutine pluginApiCoroutine11 = (PluginApiCoroutine) recapHandler;
                Pair namedHandler24 = new Pair("audioToText", pluginApiCoroutine11);
                namedHandlerArr2[0] = namedHandler14;
                namedHandlerArr2[1] = namedHandler15;
                namedHandlerArr2[2] = namedHandler16;
                namedHandlerArr2[3] = namedHandler17;
                namedHandlerArr2[4] = namedHandler18;
                namedHandlerArr2[5] = namedHandler19;
                namedHandlerArr2[6] = namedHandler20;
                namedHandlerArr2[7] = namedHandler21;
                namedHandlerArr2[8] = namedHandler22;
                namedHandlerArr2[9] = namedHandler23;
                namedHandlerArr2[10] = namedHandler24;
                // Same ordered registration as mode 0; keys must stay distinct, or a later pair
                // would replace an earlier handler.
                Map map2 = MapsKt.mapOf(namedHandlerArr2);
                Set<Map.Entry> entrySet2 = map2.entrySet();
                Iterator<Map.Entry> it2 = entrySet2.iterator();
                while (it2.hasNext()) {
                    Map.Entry next2 = it2.next();
                    bridgeRegistry.register((String) next2.getKey(), (Function2) next2.getValue());
                }
                return;
            // Reached for mode 2 and every other value except 0 and 1; it reads sessionKey as the
            // collectEvent handler, which only the mode 2 constructor stores there.
            default:
                Pair[] namedHandlerArr3 = new Pair[12];
                RequestDispatchCoroutine requestDispatchCoroutine = (RequestDispatchCoroutine) this.sessionKey;
                Pair namedHandler25 = new Pair("collectEvent", requestDispatchCoroutine);
                EventCollectionRequestTask multiTaskCoroutine = (EventCollectionRequestTask) utilsHandler;
                Pair namedHandler26 = new Pair("getEventImageInfoList", multiTaskCoroutine);
                ReportSubmitCoroutine reportSubmitCoroutine = (ReportSubmitCoroutine) deleteHandler;
                Pair namedHandler27 = new Pair("deleteCollection", reportSubmitCoroutine);
                ReportSubmitCoroutine reportSubmitCoroutine2 = (ReportSubmitCoroutine) listHandler;
                Pair namedHandler28 = new Pair("publishCollection", reportSubmitCoroutine2);
                CollectionQueryHandler collectionQueryHandler = (CollectionQueryHandler) uploadHandler;
                Pair namedHandler29 = new Pair("listUserCollections", collectionQueryHandler);
                RequestDispatchCoroutine requestDispatchCoroutine2 = (RequestDispatchCoroutine) cacheHandler;
                Pair namedHandler30 = new Pair("listUserCollectionsSummary", requestDispatchCoroutine2);
                CollectionQueryHandler collectionQueryHandler2 = (CollectionQueryHandler) downloadHandler;
                Pair namedHandler31 = new Pair("listCommunityCollections", collectionQueryHandler2);
                CollectionQueryHandler collectionQueryHandler3 = (CollectionQueryHandler) uploadFileHandler;
                Pair namedHandler32 = new Pair("likeCommunityCollection", collectionQueryHandler3);
                ReportSubmitCoroutine reportSubmitCoroutine3 = (ReportSubmitCoroutine) throwHandler;
                Pair namedHandler33 = new Pair("reportCommunityCollection", reportSubmitCoroutine3);
                RequestDispatchCoroutine requestDispatchCoroutine3 = (RequestDispatchCoroutine) chatHandler;
                Pair namedHandler34 = new Pair("generateShareLink", requestDispatchCoroutine3);
                RequestDispatchCoroutine requestDispatchCoroutine4 = (RequestDispatchCoroutine) speechHandler;
                Pair namedHandler35 = new Pair("shareFilesToCommunity", requestDispatchCoroutine4);
                MultiTaskCoroutine multiTaskCoroutine2 = (MultiTaskCoroutine) recapHandler;
                Pair namedHandler36 = new Pair("recapLink", multiTaskCoroutine2);
                namedHandlerArr3[0] = namedHandler25;
                namedHandlerArr3[1] = namedHandler26;
                namedHandlerArr3[2] = namedHandler27;
                namedHandlerArr3[3] = namedHandler28;
                namedHandlerArr3[4] = namedHandler29;
                namedHandlerArr3[5] = namedHandler30;
                namedHandlerArr3[6] = namedHandler31;
                namedHandlerArr3[7] = namedHandler32;
                namedHandlerArr3[8] = namedHandler33;
                namedHandlerArr3[9] = namedHandler34;
                namedHandlerArr3[10] = namedHandler35;
                namedHandlerArr3[11] = namedHandler36;
                // Twelve names registered in array order, with collectEvent first and recapLink
                // last.
                Map map3 = MapsKt.mapOf(namedHandlerArr3);
                Set<Map.Entry> entrySet3 = map3.entrySet();
                Iterator<Map.Entry> it3 = entrySet3.iterator();
                while (it3.hasNext()) {
                    Map.Entry next3 = it3.next();
                    bridgeRegistry.register((String) next3.getKey(), (Function2) next3.getValue());
                }
                return;
        }
    }

    /**
     * Unregisters the names begin registered for the mode; each list here must stay in step with
     * begin's pairs, or a name added there stays registered after end.
     */
    @Override
    public final void end() {
        int i = this.mode;
        BridgeRegistry bridgeRegistry = this.channel;
        switch (i) {
            case 0:
                Iterator<String> it = CollectionsKt.listOf(new String[]{"getPlatformInfo", "getNetvueHttpConfig",
                        "getDomainDiagnostics", "appendFilePath", "moveAppTaskToBackground", "downloadFile",
                        "clearCache", "throwException", "listExceptionDebugScenarios", "throwDebugException",
                        "checkNativeLibraryExists", "getUploadUrl", "upload"}).iterator();
                while (it.hasNext()) {
                    bridgeRegistry.unregister((String) it.next());
                }
                // Only mode 0 does extra work on end: it launches RefreshCoroutine with argument 2
                // on GlobalScope with the IO dispatcher, so end returns without waiting and
                // cancelling the caller does not cancel the job.
                CoroutineContext dispatcher = Dispatchers.getIO();
                RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this, null, 2);
                BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, refreshCoroutine);
                return;
            case 1:
                // Mode 1 only removes its eleven names; the lazy value and the handlers stay in
                // their fields.
                Iterator<String> it2 = CollectionsKt.listOf(new String[]{"listBirdBlog", "", "uploadChatFile",
                        "getConversationMsg", "getHistoryConversations", "deleteConversation", "feedbackAnswer",
                        "stopAnswer", "askChatSuggestion", "textToAudio", "audioToText"}).iterator();
                while (it2.hasNext()) {
                    bridgeRegistry.unregister((String) it2.next());
                }
                return;
            default:
                // Mode 2 removes its twelve names; because the handlers live in final fields, a
                // later begin registers the same objects again.
                Iterator<String> it3 = CollectionsKt.listOf(new String[]{"collectEvent", "getEventImageInfoList",
                        "deleteCollection", "publishCollection", "listUserCollections", "listUserCollectionsSummary",
                        "listCommunityCollections", "likeCommunityCollection", "reportCommunityCollection",
                        "generateShareLink", "shareFilesToCommunity", "recapLink"}).iterator();
                while (it3.hasNext()) {
                    bridgeRegistry.unregister((String) it3.next());
                }
                return;
        }
    }

    /** moveAppTaskToBackground (mode 0): moves the task of the app's current activity to the back. */
    public final boolean refreshWorker() {
        // Returns false when SdkContext holds no activity, otherwise the result of moveTaskToBack,
        // whose true argument lets it move the task even when this activity is not the root of its
        // task.
        android.app.Activity activity = SdkContext.activityRef.get();
        return activity != null && activity.moveTaskToBack(true);
    }
}
