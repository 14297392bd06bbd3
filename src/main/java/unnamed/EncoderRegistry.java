package unnamed;

/** A builder that object encoders are registered with, one per type; e returns the builder for chaining. */
public interface EncoderRegistry {
    EncoderRegistry e(Class type, ObjectEncoder encoder);
}
