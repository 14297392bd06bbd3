package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public class AgoraRtcEngineHolder {
    public final AgoraChannel engine;
    public final SourceManager handler;
    public final BillingLogger log;

    public AgoraRtcEngineHolder(AgoraChannel agoraChannel, SourceManager sourceManager) {
        this.engine = agoraChannel;
        this.handler = sourceManager;
        // The log tag names the channel when one is given; otherwise a fixed engine tag is used.
        this.log = new BillingLogger(agoraChannel != null ? StringFormat.join("AgoraRtcChEH [", agoraChannel != null ? agoraChannel.channelInfo.name() : null, "]") : "AgoraRtcEngineEH");
    }

    public static void postCallback(AgoraRtcEngineHolder holder, ConfigBlock configBlock) {
        // The block is launched asynchronously on the default dispatcher, and this call does not
        // wait for it.
        BuildersKt.launch(GlobalScope.INSTANCE, CoroutineChannelManager.context, CoroutineStart.DEFAULT, new ResumableTask(holder, configBlock, null, 7));
    }
}
