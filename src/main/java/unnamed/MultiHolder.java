package unnamed;

/**
 * Three values kept together, with the kind number the caller gives it. The Custom Tabs session
 * (kind 15, CustomTabsPrefetcher) keeps the tabs service, the session token and the component name.
 */
public final class MultiHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
