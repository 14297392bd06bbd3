package unnamed;

/** The type of signing primitives, under which their wrapper is registered. */
public interface SignPrimitive {
}
