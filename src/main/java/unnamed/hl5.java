package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

/**
 * An instance of the @JsonIgnoreUnknownKeys annotation, as generated serializers push it onto the
 * descriptor of a class that carries it (CommunityPostListRequestSerializer): the Json decoder then
 * skips unknown keys for that class. The number is the generated code's kind argument; the
 * annotation has no parameters, so every instance is the same.
 */
public final class hl5 implements JsonIgnoreUnknownKeys {
    public hl5(int kind) {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonIgnoreUnknownKeys.class;
    }
}
