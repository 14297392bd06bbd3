package unnamed;

/**
 * The standard method codec of a channel (binary encoding of lists, maps, strings and numbers).
 */
public final class StandardCodecHolder {
    public static final StandardCodecHolder INSTANCE = new StandardCodecHolder();

    private StandardCodecHolder() {
    }
}
