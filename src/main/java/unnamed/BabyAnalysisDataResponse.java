package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.MissingFieldException;

/**
 * A baby's analysis: the scores and the suggestions made from them; either may be absent.
 * Serialized as "com.netviewtech.sdk.http.api.babies.BabyAnalysisDataResponse" by BabyAnalysisDataResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class BabyAnalysisDataResponse {
    /** Serializer of suggestions (1), a list of texts. */
    public static final Lazy[] $childSerializers = new Lazy[2];

    static {
        $childSerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return BabyAnalysisDataResponseSerializer.INSTANCE;
    }

    public final BabyAnalyticsScores scores;
    public final List suggestions;

    public BabyAnalysisDataResponse(BabyAnalyticsScores scores, List suggestions) {
        this.scores = scores;
        this.suggestions = suggestions;
    }

    /** Required fields only; the others take their defaults. */
    public BabyAnalysisDataResponse() {
        this(null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public BabyAnalysisDataResponse(int seen, BabyAnalyticsScores scores, List suggestions) {
        this.scores = (seen & 0x1) != 0 ? scores : null;
        this.suggestions = (seen & 0x2) != 0 ? suggestions : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BabyAnalysisDataResponse)) {
            return false;
        }
        BabyAnalysisDataResponse other = (BabyAnalysisDataResponse) o;
        return Objects.equals(this.scores, other.scores)
                && Objects.equals(this.suggestions, other.suggestions);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.scores);
        result = result * 31 + Objects.hashCode(this.suggestions);
        return result;
    }

    @Override
    public String toString() {
        return "BabyAnalysisDataResponse(scores=" + this.scores + ", suggestions=" + this.suggestions + ")";
    }
}
