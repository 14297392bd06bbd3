package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds an enum's serializer on first use, for the lazy delegate the enum keeps; the number names
 * the enum (13: NightVisionMode).
 */
public final class DispatchingLambda implements Function0<Object> {
    private final int kind;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return NightVisionMode.serializer();
            default:
                throw new IllegalArgumentException("No enum serializer numbered " + kind);
        }
    }
}
