package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds, when first needed, the serializer of getDomainDiagnostics' recent failures: a list of
 * DomainRequestRecord (LogBuffer's recent records).
 */
public final class FailureSerializerSupplier implements Function0 {
    public final int kind;

    public FailureSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayListSerializer(DomainRequestRecordSerializer.INSTANCE);
    }
}
