package unnamed;

/** A shared item (device) by name. */
public final class ShareItem {
    public final String name;

    public ShareItem(String name) {
        this.name = name;
    }
}
