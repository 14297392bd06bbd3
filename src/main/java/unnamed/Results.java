package unnamed;

import kotlin.ResultKt;

/**
 * Result helpers of the state machines; forwards to Kotlin's Result.throwOnFailure, which throws
 * the exception a failed resume value carries and does nothing for a successful one.
 */
public final class Results {

    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
