package unnamed;

import io.ktor.client.call.HttpClientCall;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobKt;

/**
 * Helpers for HTTP calls.
 */
public final class HttpCallUtils {
    private HttpCallUtils() {
    }

    /**
     * Suspends until the call's job has completed (its response fully handled) and returns the call.
     * AwaitCallContinuation is the frame: it keeps the call while suspended and re-enters here.
     */
    public static Object awaitCall(HttpClientCall call, Continuation<? super HttpClientCall> completion) {
        AwaitCallContinuation frame;
        if (completion instanceof AwaitCallContinuation && (((AwaitCallContinuation) completion).label & 0x80000000) != 0) {
            frame = (AwaitCallContinuation) completion;
            frame.label -= 0x80000000;
        } else {
            frame = new AwaitCallContinuation(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.collector = call;
                frame.label = 1;
                Object joined = JobKt.getJob(call.getCoroutineContext()).join(frame);
                if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return joined;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.collector;
    }
}
