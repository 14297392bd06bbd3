package unnamed;

/**
 * Writes a kotlin.Byte. serialize takes any Number and narrows it with byteValue, so 300 becomes
 * 44.
 */
public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor2 descriptor = new PrimitiveDescriptor2("kotlin.Byte", SerializerRef.c);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte value = ((Number) obj).byteValue();
        encoder.k(value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Byte.valueOf(decoder.y());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
