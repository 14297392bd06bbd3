package unnamed;

/**
 * Builder of jo0: set the flags a, b and c, then a() builds the value. A value whose format is not
 * supported (a unset) is the shared jo0.d.
 */
public final class io0 {
    public boolean a;
    public boolean b;
    public boolean c;

    public jo0 a() {
        if (!this.a) {
            return jo0.d;
        }
        return new jo0(this.a, this.b, this.c);
    }
}
