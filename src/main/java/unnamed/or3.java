package unnamed;

/** A builder that object encoders are registered with, one per type; e returns the builder for chaining. */
public interface or3 {
    or3 e(Class type, ObjectEncoder encoder);
}
