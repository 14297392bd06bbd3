package unnamed;

/** What PredefinedStringMatcher answers when the input is not its predefined string. */
public final class PredefinedMismatch implements InputConnectionProvider {
    public final String predefined;

    public PredefinedMismatch(String predefined) {
        this.predefined = predefined;
    }

    public String describe() {
        return "expected the predefined string " + this.predefined;
    }
}
