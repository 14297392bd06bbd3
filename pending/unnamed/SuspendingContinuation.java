/*
 * Holds the resume point and saved locals for a suspended requestWebrtcSession call; resuming
 * stores the delivered result and re-enters that method with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import java.util.Map;

// Continuation state of ChatSessionRepository.requestWebrtcSession.
public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public Mutex savedMutex;
    public String savedString;
    public Map savedMap;
    public int label;
    public int savedInt;

    public final ChatSessionRepository repository;

    public SuspendingContinuation(ChatSessionRepository chatSessionRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = chatSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SessionException {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits, the resume point, intact.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestWebrtcSession(null, null, this);
    }
}
