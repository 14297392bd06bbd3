package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * A lambda group for lazy child serializers: invoke() runs the lambda chosen by its id. Id 9 builds the
 * serializer of MomentsTagWithLevel.subTags, a list of MomentsTagWithLevel.
 */
public final class SubTagsInitializer implements Function0 {
    public final int id;

    public SubTagsInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 9:
                return new ArrayListSerializer(MomentsTagWithLevelSerializer.INSTANCE);
            default:
                throw new IllegalStateException("SubTagsInitializer: no lambda with id " + this.id);
        }
    }
}
