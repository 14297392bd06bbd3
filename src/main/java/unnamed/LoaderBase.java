package unnamed;

/**
 * Base of the loaders made from a LoaderParams (WrappedLoader): it keeps the params it was made
 * with for the loader to work from.
 */
public abstract class LoaderBase {
    protected final LoaderParams params;

    protected LoaderBase(LoaderParams params) {
        this.params = params;
    }
}
