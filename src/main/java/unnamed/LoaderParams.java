package unnamed;

/**
 * The parameters a LoaderBase (WrappedLoader) is made with. The code reads no member of them.
 */
public final class LoaderParams {
}
