package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Builds the domain package's enum serializers on first use: 16 is DomainRequestOutcome's cached
 * serializer; 17, 18 and 19 are DomainRequestRecord's child-serializer slots (endpointKind, outcome,
 * action).
 */
public final class DomainRecordSerializerSupplier implements Function0<Object> {
    private final int kind;

    public DomainRecordSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return DomainRequestOutcome.serializer();
            case 17:
                return DomainEndpointKind.createSerializer();
            case 18:
                return DomainRequestOutcome.serializer();
            case 19:
                return new EnumSerializer(DomainAction.class.getName(), DomainAction.values());
            default:
                throw new IllegalArgumentException("No domain serializer numbered " + kind);
        }
    }
}
