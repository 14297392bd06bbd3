package unnamed;

/**
 * Thrown where the code reaches a branch that its own checks rule out; the number says which check of
 * the caller it was.
 */
public final class UnreachableException extends IllegalStateException {
    public final int site;

    public UnreachableException(int site) {
        super("Unreachable code reached (site " + site + ")");
        this.site = site;
    }
}
