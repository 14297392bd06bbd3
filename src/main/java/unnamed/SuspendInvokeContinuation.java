/*
 * Holds the suspended state of AudioPlayerSession.makeSureCurrentJobIsRunning between resumptions:
 * label, the saved session, tag, nextState and mutex, and the resumed result. invokeSuspend stores
 * the result, sets label's sign bit and calls that method again for owner, with null arguments and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.Job;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public int label;
    public Job session;
    public String tag;
    public Job nextState;
    public Mutex mutex;
    public Object result;
    public final AudioPlayerSession owner;

    public SuspendInvokeContinuation(AudioPlayerSession netvuePlayer, Continuation $completion) {
        super($completion);
        this.owner = netvuePlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AudioPlayerSession.makeSureCurrentJobIsRunning(this.owner, null, null, this);
    }
}
