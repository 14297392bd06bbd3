package unnamed;

import kotlin.ResultKt;

/**
 * Result helper of the state machines (Kotlin's Result.throwOnFailure under the name the code uses):
 * e throws the exception a failed resume value carries and does nothing for a successful one.
 */
public final class bbb {

    private bbb() {
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
