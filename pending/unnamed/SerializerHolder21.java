/*
 * Hands out the shared SerializerHolder instance as a SerializerContract.
 */
package unnamed;

public final class SerializerHolder21 {
    public final SerializerContract serializer() {
        return SerializerHolder.INSTANCE;
    }
}
