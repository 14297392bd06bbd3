package unnamed;

/** The type of message authentication code primitives, under which their wrapper is registered. */
public interface MacPrimitive {
}
