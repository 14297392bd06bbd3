package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lazily builds a child serializer of a generated serializer, picked by kind. Kind 22 is the one the code uses:
 * DownloadVideoFileFilter.configs, a map of filter name to that filter's string settings.
 */
public final class ib3 implements Function0 {
    public final int kind;

    public ib3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                        new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE));
            default:
                throw new IllegalArgumentException("No child serializer of kind " + this.kind);
        }
    }
}
