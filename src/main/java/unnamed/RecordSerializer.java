package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializer {

    /**
     * Returns ChartData's shared serializer, so no new serializer is built per call.
     */
    public final KSerializer serializer() {
        return ChartDataSerializer.INSTANCE;
    }

}
