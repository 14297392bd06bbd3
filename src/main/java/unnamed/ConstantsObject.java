package unnamed;

/**
 * The shared marker object ConstantsHolder.DEFAULT holds; it is compared by identity and carries no
 * state.
 */
public final class ConstantsObject {
}
