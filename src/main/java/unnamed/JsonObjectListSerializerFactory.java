package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Makes the serializer of a list whose entries the code holds no class for, built lazily in a
 * model's childSerializers: a bird summary's "birds" (IdList, BirdDataLogSummaryResponse; the role
 * ServiceProviderFactory held as kind 10) and a chart's "items" (ChartData). Each entry is kept as
 * the server's JSON object and written back as it came.
 */
public final class JsonObjectListSerializerFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(JsonObject.Companion.serializer());
    }
}
