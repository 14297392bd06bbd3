package unnamed;

/**
 * One raw text entry as received, for example "a;42;b".
 */
public final class RawEntry {
    private final String text;

    public RawEntry(String text) {
        this.text = text;
    }

    public String text() {
        return this.text;
    }
}
