/*
 * Returns the shared StoryConfigSerializer instance from every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SecondSerializerProvider {

    public final KSerializer serializer() {
        return StoryConfigSerializer.INSTANCE;
    }
}
