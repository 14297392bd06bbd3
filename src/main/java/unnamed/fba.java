package unnamed;

/**
 * The single shared object that SharedInstanceHolder creates once and returns from every get().
 * Its callers only create it and hand it out, so it carries no members.
 */
public final class fba {
    public fba() {
    }
}
