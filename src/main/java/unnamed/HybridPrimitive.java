package unnamed;

/** The type of hybrid encryption primitives, under which their wrapper is registered. */
public interface HybridPrimitive {
}
