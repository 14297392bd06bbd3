/*
 * Passes its loader parameters unchanged to LoaderBase and adds nothing.
 */
package unnamed;

public final class WrappedLoader extends LoaderBase {
    public WrappedLoader(LoaderParams loaderParams) {
        super(loaderParams);
    }
}
