/*
 * A Function1 whose action depends on kind. Kinds 0 and 1 take an AgoraRtcEngineHolder, log a
 * rejoin or join success for a channel, and post a UserJoinedEvent. Every other kind takes
 * DownloadStats, records a value in a shared map and sends the total to a DownloadProgressSender.
 * first and second hold different types in each case, so a constructor must pair kind with
 * matching objects.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ChannelCallback implements Function1 {
    /**
     * The Map constructor always sets 2. The other constructor takes kind from its caller, and
     * invoke treats any value other than 0 or 1 as the download case.
     */
    public final
    int
            kind;

    /**
     * The channel name String in the join cases, and the Map of per-uid values in the download
     * case.
     */
    public final
    Object
            first;

    /**
     * The RtcEventHandler in the join cases, and the DownloadProgressSender, which may be null, in
     * the download case.
     */
    public final
    Object
            second;

    /**
     * The joined user's id in the join cases, and the map key in the download case.
     */
    public final
    int
            uid;

    /**
     * The logged join time in the join cases, and the value stored under uid in the download case.
     */
    public final
    int
            elapsedMs;


    public ChannelCallback(Map map, int uid, int elapsedMs, DownloadProgressSender multiHandler) {
        kind = 2;
        this.first = map;
        this.uid = uid;
        this.elapsedMs = elapsedMs;
        this.second = multiHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind_ = kind;
        Unit unit = Unit.INSTANCE;

        Object second_ = second;
        Object first_ = first;
        switch (kind_) {
            case 0: {
                String str = (String) first_;
                RtcEventHandler rtcEventHandler = (RtcEventHandler) second_;
                AgoraRtcEngineHolder agoraRtcEngineHolder = (AgoraRtcEngineHolder) obj;
                // Calling getClass throws a NullPointerException if the argument is null, before
                // any logging happens.
                agoraRtcEngineHolder.getClass();
                // A null channel name falls back to the handler's channelName. The getClass call
                // below then throws if that name is null as well.
                if (str == null) {
                    str = rtcEventHandler.channelName;
                }
                str.getClass();
                BillingLogger billingLogger = agoraRtcEngineHolder.log;
                int uid = this.uid;
                StringBuilder builder = Strings.builder(uid, "RejoinChannel success: uid:", ", channel:", str, ", elapsedMs:");
                int elapsedMs = this.elapsedMs;
                String message = builder.append(elapsedMs).toString();
                BillingLogger.log(billingLogger, message);
                // The last argument 2 marks a rejoin, where the join branch passes 1.
                AgoraRtcEngineHolder.postCallback(agoraRtcEngineHolder, new UserJoinedEvent(agoraRtcEngineHolder, uid, elapsedMs, null, 2));
                return unit;
            }

            case 1: {
                String str = (String) first_;
                RtcEventHandler rtcEventHandler = (RtcEventHandler) second_;
                AgoraRtcEngineHolder agoraRtcEngineHolder = (AgoraRtcEngineHolder) obj;
                agoraRtcEngineHolder.getClass();
                if (str == null) {
                    str = rtcEventHandler.channelName;
                }
                str.getClass();
                BillingLogger billingLogger = agoraRtcEngineHolder.log;
                int uid = this.uid;
                StringBuilder builder = Strings.builder(uid, "JoinChannel success: uid:", ", channel:", str, ", elapsedMs:");
                int elapsedMs = this.elapsedMs;
                String message = builder.append(elapsedMs).toString();
                BillingLogger.log(billingLogger, message);
                AgoraRtcEngineHolder.postCallback(agoraRtcEngineHolder, new UserJoinedEvent(agoraRtcEngineHolder, uid, elapsedMs, null, 1));
                return unit;
            }

            default: {
                Map downloads = (Map) first_;
                DownloadProgressSender multiHandler2 = (DownloadProgressSender) second_;
                DownloadStats downloadStats = (DownloadStats) obj;
                downloadStats.getClass();
                AppHelper.infoMessage(AppHelper.ZERO, "completed: speed:" + downloadStats.getSpeed(), "EventVideoDownloader", 2);
                // Replaces any earlier value for the same uid, so each uid counts once in the
                // total.
                downloads.put(this.uid, this.elapsedMs);
                // With no handler the map is still updated, but no total is computed or sent.
                if (multiHandler2 != null) {
                    // Sums a list copy of the map's values and raises any total below 10 to 10.
                    // For example, values 3 and 4 send 10, while values 30 and 50 send 80.
                    Iterator it = CollectionsKt.toList(downloads.values()).iterator();
                    int total = 0;
                    while (it.hasNext()) {
                        total += ((Number) it.next()).intValue();
                    }
                    if (total < 10) {
                        total = 10;
                    }
                    multiHandler2.dispatchEvent(total);
                }
                return unit;
            }

        }

    }

    public ChannelCallback(String channelName, RtcEventHandler rtcEventHandler, int uid, int elapsedMs, int kind) {
        this.kind = kind;
        this.first = channelName;
        this.second = rtcEventHandler;
        this.uid = uid;
        this.elapsedMs = elapsedMs;
    }


}
