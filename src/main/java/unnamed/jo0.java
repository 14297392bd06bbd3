package unnamed;

/**
 * Audio offload support of a format: a = offload supported, b = gapless supported, c = speed change
 * supported. d is the shared "unsupported" value. Built by io0.
 */
public final class jo0 {
    public static final jo0 d = new jo0(false, false, false);

    public final boolean a;
    public final boolean b;
    public final boolean c;

    public jo0(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
