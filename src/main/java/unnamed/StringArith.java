package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string prefix test, as the share helpers call it. */
public final class StringArith {
    private StringArith() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
