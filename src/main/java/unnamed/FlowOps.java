package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines flow terminal operators, called with an explicit continuation. */
public final class FlowOps {

    private FlowOps() {
    }

    public static Object firstOrNull(Flow flow, Continuation continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }
}
