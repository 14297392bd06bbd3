package unnamed;

import kotlin.Result;

/**
 * Result helper (Kotlin's Result.exceptionOrNull under the name the code uses): a gives the exception
 * a failed outcome (a Result.Failure, the code's b98) carries, and null for any other value.
 */
public final class ResultErrors {

    private ResultErrors() {
    }

    public static Throwable a(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
