package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds an enum's serializer on first use, for the lazy delegate the enum keeps; the number names
 * the enum (13: DomainEndpointKind).
 */
public final class EnumSerializerSupplier implements Function0<Object> {
    private final int kind;

    public EnumSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return DomainEndpointKind.createSerializer();
            default:
                throw new IllegalArgumentException("No enum serializer numbered " + kind);
        }
    }
}
