package unnamed;

/**
 * kotlin.ResultKt's throwOnFailure for the Kotlin state-machine code that names it: rethrows the
 * failure a resumed continuation was given, and returns for a success.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
