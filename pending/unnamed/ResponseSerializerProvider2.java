/*
 * Returns the shared ResponseSerializer2 singleton as a KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider2 {
    public final KSerializer serializer() {
        return ResponseSerializer2.INSTANCE;
    }
}
