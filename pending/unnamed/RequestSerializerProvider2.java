/*
 * Returns the shared RequestSerializer2 singleton as a KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerProvider2 {
    public final KSerializer serializer() {
        return RequestSerializer2.INSTANCE;
    }
}
