package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Hears the AAC frames of a recording (what TaggedWrapper did under kind 0): each audio frame goes to the
 * recorder's session on its callback dispatcher; other frame types are ignored.
 */
public final class RecordedAacFrameListener implements FrameConsumer {
    public final Object target;

    public RecordedAacFrameListener(Object target) {
        this.target = target;
    }

    @Override
    public void onEvent(MediaFrame frame){
        AudioPlayerSession player=(AudioPlayerSession) this.target;
        // Only AudioFrame is handled; other frame types are ignored.
        if(frame instanceof AudioFrame) {
            MediaFrame frame0 = frame;
            LogUtils.logInfoFor(RecordedAacFrameListener.class, player.getTag() + " Record AAC frame. " + frame0.timestamp, 2);
            BuildersKt.launch(GlobalScope.INSTANCE, ((ExecutorDispatcher) player.callbackDispatcher), CoroutineStart.DEFAULT, new RecordedFrameTask(player, frame0));
        }
    }
}
