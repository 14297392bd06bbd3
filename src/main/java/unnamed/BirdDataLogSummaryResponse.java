package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

/**
 * The bird log summary (com.netviewtech.sdk.http.api.bird.BirdDataLogSummaryResponse): the birds
 * seen, with the same item form as BirdDataSummaryResponse's birds, and the charts of the period.
 * BirdDataLogSummarySerializer reads and writes it; both elements are required.
 */
@Serializable
public final class BirdDataLogSummaryResponse {
    public static final Companion Companion = new Companion();
    /** Element serializers, built on first use: slot 0 birds, slot 1 chartList. */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JsonObjectListSerializerFactory()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChartData.Companion.serializer()))
    };

    public final List birds;
    public final List chartList;

    public BirdDataLogSummaryResponse(List birds, List chartList) {
        this.birds = birds;
        this.chartList = chartList;
    }

    /** Used by the serializer: bits 1 (birds) and 2 (chartList) of seen must both be set. */
    public BirdDataLogSummaryResponse(int seen, List birds, List chartList) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BirdDataLogSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.birds = birds;
        this.chartList = chartList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirdDataLogSummaryResponse)) {
            return false;
        }
        BirdDataLogSummaryResponse o = (BirdDataLogSummaryResponse) other;
        return Intrinsics.areEqual(this.birds, o.birds) && Intrinsics.areEqual(this.chartList, o.chartList);
    }

    @Override
    public int hashCode() {
        return (this.birds != null ? this.birds.hashCode() : 0) * 31 + (this.chartList != null ? this.chartList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    public static final class Companion {
        public KSerializer serializer() {
            return BirdDataLogSummarySerializer.INSTANCE;
        }
    }
}
