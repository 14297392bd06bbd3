package unnamed;

/**
 * Base of AbstractBaseView: holds the two values given at construction (AbstractBaseView passes null
 * for both).
 */
public abstract class ViewBase {
    public final Object first;
    public final Object second;

    protected ViewBase(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
