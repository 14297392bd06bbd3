package unnamed;

import kotlin.jvm.functions.Function0;

/** The engine callback of kind 0 (the renderer), set when the SDK plugin attaches to the engine. */
public final class PrimaryCallbackHolder {
    public static volatile Function0<Object> callback;

    private PrimaryCallbackHolder() {
    }
}
