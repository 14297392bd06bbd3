package unnamed;

/**
 * Audio offload support of a format: a = offload supported, b = gapless supported, c = speed change
 * supported. d is the shared "unsupported" value. Built by AudioOffloadSupportBuilder.
 */
public final class AudioOffloadSupport {
    public static final AudioOffloadSupport d = new AudioOffloadSupport(false, false, false);

    public final boolean a;
    public final boolean b;
    public final boolean c;

    public AudioOffloadSupport(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
