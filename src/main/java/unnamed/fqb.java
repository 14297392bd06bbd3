package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Scope cancelling under the shrunk name the code calls: b cancels the scope's job with the cause (kotlinx's CoroutineScope.cancel). */
public final class fqb {
    private fqb() {
    }

    public static void b(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
