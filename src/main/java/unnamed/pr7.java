package unnamed;

/** A parse step expecting the literal string a (quoted in end-of-input messages). */
public final class pr7 {
    public final String a;

    public pr7(String a) {
        this.a = a;
    }
}
