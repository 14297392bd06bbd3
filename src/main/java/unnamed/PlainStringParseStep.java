package unnamed;

/** A parse step expecting the literal string a (quoted in end-of-input messages). */
public final class PlainStringParseStep {
    public final String a;

    public PlainStringParseStep(String a) {
        this.a = a;
    }
}
