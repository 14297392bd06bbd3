package unnamed;

/** The replacement settings of one product in a purchase flow; SessionConfig keeps them as its limits. */
public final class z11 {
}
