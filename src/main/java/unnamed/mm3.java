package unnamed;

/** kotlinx's built-in Double serializer under the name the generated serializers use: a is its INSTANCE. */
public final class mm3 {
    public static final kotlinx.serialization.internal.DoubleSerializer a = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;

    private mm3() {
    }
}
