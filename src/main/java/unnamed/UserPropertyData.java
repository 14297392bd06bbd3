package unnamed;

/** A user property that a measurement service sets. */
public interface UserPropertyData {
}
