package unnamed;

import kotlin.jvm.functions.Function0;

/** The engine callback of kind 1 (the messenger), set when the SDK plugin attaches to the engine. */
public final class SecondaryCallbackHolder {
    public static volatile Function0<Object> callback;

    private SecondaryCallbackHolder() {
    }
}
