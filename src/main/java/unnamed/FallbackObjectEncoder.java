package unnamed;

/** The fallback object encoder: used for a value whose type has no encoder, it reports that type. */
public final class FallbackObjectEncoder implements ObjectEncoder {
    public final int kind;

    public FallbackObjectEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws EncodingException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
