package unnamed;

import kotlin.text.StringsKt;

/** Whether a text reads as a floating-point number, by Kotlin's own rule (String.toFloatOrNull). */
public final class NumberChecks {

    private NumberChecks() {
    }

    public static boolean isNumber(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
