/*
 * Exposes device event operations through a named bridge registry. begin registers nineteen
 * handlers under string names, and end unregisters the same names and then launches a
 * CoroutineTask in GlobalScope on this bridge's executor. Most handlers are CloudApiCoroutine
 * instances bound to this bridge and told apart by an int code. The report uploads use
 * ReportSubmitCoroutine, and listEventImages has its own handler class. The key strings are the
 * only link between begin and end, so the two lists must stay in step.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DeviceEventBridge implements Phased {
    public final BridgeRegistry eventManager = new BridgeRegistry("nv_event_manager");
    public final EventChannel eventManagerEvent = new EventChannel("nv_event_manager_event");
    /**
     * Named executor that serves as the coroutine dispatcher for the task that end launches.
     */
    public final ExecutorDispatcher executor = ThrowableUtils2.newNamedScheduledExecutor(5, "acme.fkbridge.device.io");
    /**
     * The trailing int is the only difference between these CloudApiCoroutine instances; the
     * twelve fields use each code from 0 to 11 exactly once.
     */
    public final CloudApiCoroutine listDeviceEventsHandler = new CloudApiCoroutine(this, null, 8);
    public final CloudApiCoroutine listDeviceEventsWithStartKeyHandler = new CloudApiCoroutine(this, null, 9);
    public final CloudApiCoroutine listEventCountsHandler = new CloudApiCoroutine(this, null, 10);
    public final CloudApiCoroutine getDeviceEventDetailHandler = new CloudApiCoroutine(this, null, 5);
    public final CloudApiCoroutine listEventRawSignedVideoUrlsHandler = new CloudApiCoroutine(this, null, 11);
    public final CloudApiCoroutine downloadVideoFileHandler = new CloudApiCoroutine(this, null, 2);
    public final EventImagesHandler listEventImagesHandler = new EventImagesHandler(this);
    public final CloudApiCoroutine deleteEventsHandler = new CloudApiCoroutine(this, null, 1);
    public final CloudApiCoroutine deleteAllEventsHandler = new CloudApiCoroutine(this, null, 0);
    public final CloudApiCoroutine getDeviceEventCountByTimeHandler = new CloudApiCoroutine(this, null, 4);
    /**
     * The report handlers are not given this bridge; each gets 2 and its own code from 24 to 29.
     */
    public final ReportSubmitCoroutine uploadAIReportHandler = new ReportSubmitCoroutine(2, null, 24);
    public final ReportSubmitCoroutine uploadNoBirdsReportHandler = new ReportSubmitCoroutine(2, null, 25);
    public final ReportSubmitCoroutine uploadUnhealthyReportHandler = new ReportSubmitCoroutine(2, null, 29);
    public final ReportSubmitCoroutine uploadStoryAIReportHandler = new ReportSubmitCoroutine(2, null, 26);
    public final ReportSubmitCoroutine uploadStoryNoBirdsReportHandler = new ReportSubmitCoroutine(2, null, 27);
    public final ReportSubmitCoroutine uploadStoryUnhealthyReportHandler = new ReportSubmitCoroutine(2, null, 28);
    public final CloudApiCoroutine getCDNResourceUrlHandler = new CloudApiCoroutine(this, null, 3);
    public final CloudApiCoroutine getJwtTokenHandler = new CloudApiCoroutine(this, null, 7);
    public final CloudApiCoroutine getEventsDownloadLinkHandler = new CloudApiCoroutine(this, null, 6);

    @Override
    public final void begin() {
        // Each pair ties a name to the handler that serves it. Every handler is cast to Function2
        // when it is registered, so each one must implement Function2.
        Pair[] pairs = {
                new Pair("listDeviceEvents", this.listDeviceEventsHandler),
                new Pair("listDeviceEventsWithStartKey", this.listDeviceEventsWithStartKeyHandler),
                new Pair("listEventCounts", this.listEventCountsHandler),
                new Pair("listEventRawSignedVideoUrls", this.listEventRawSignedVideoUrlsHandler),
                new Pair("downloadVideoFile", this.downloadVideoFileHandler),
                new Pair("listEventImages", this.listEventImagesHandler),
                new Pair("getDeviceEventDetail", this.getDeviceEventDetailHandler),
                new Pair("getDeviceEventCountByTime", this.getDeviceEventCountByTimeHandler),
                new Pair("uploadAIReport", this.uploadAIReportHandler),
                new Pair("uploadNoBirdsReport", this.uploadNoBirdsReportHandler),
                new Pair("uploadUnhealthyReport", this.uploadUnhealthyReportHandler),
                new Pair("uploadStoryAIReport", this.uploadStoryAIReportHandler),
                new Pair("uploadStoryNoBirdsReport", this.uploadStoryNoBirdsReportHandler),
                new Pair("uploadStoryUnhealthyReport", this.uploadStoryUnhealthyReportHandler),
                new Pair("deleteEvents", this.deleteEventsHandler),
                new Pair("deleteAllEvents", this.deleteAllEventsHandler),
                new Pair("getCDNResourceUrl", this.getCDNResourceUrlHandler),
                new Pair("getJwtToken", this.getJwtTokenHandler),
                new Pair("getEventsDownloadLink", this.getEventsDownloadLinkHandler)
        };
        // mapOf keeps the last pair for a duplicate key, so a name repeated here would silently
        // drop the earlier handler.
        Map map = MapsKt.mapOf(pairs);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Function2 value = (Function2) entry.getValue();
            this.eventManager.register(key, value);
        }
    }

    @Override
    public final void end() {
        // These names must match the keys registered in begin; any name left out here stays
        // registered after end.
        for (String name : (List<String>) CollectionsKt.listOf(new String[]{"listDeviceEvents", "listDeviceEventsWithStartKey",
                "listEventCounts", "listEventRawSignedVideoUrls", "downloadVideoFile", "listEventImages",
                "getDeviceEventDetail", "getDeviceEventCountByTime", "uploadAIReport", "uploadNoBirdsReport",
                "uploadUnhealthyReport", "uploadStoryAIReport", "uploadStoryNoBirdsReport",
                "uploadStoryUnhealthyReport", "deleteEvents",
                "deleteAllEvents", "getCDNResourceUrl", "getJwtToken", "getEventsDownloadLink"})) {
            this.eventManager.unregister(name);
        }
        // The task is launched in GlobalScope after unregistering, so it is tied to no caller's
        // lifecycle and end returns without waiting for it.
        BuildersKt.launch(GlobalScope.INSTANCE, this.executor, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 24));
    }
}
