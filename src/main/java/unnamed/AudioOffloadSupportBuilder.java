package unnamed;

/**
 * Builder of AudioOffloadSupport: set the flags a, b and c, then a() builds the value. A value whose format is not
 * supported (a unset) is the shared AudioOffloadSupport.d.
 */
public final class AudioOffloadSupportBuilder {
    public boolean a;
    public boolean b;
    public boolean c;

    public AudioOffloadSupport a() {
        if (!this.a) {
            return AudioOffloadSupport.d;
        }
        return new AudioOffloadSupport(this.a, this.b, this.c);
    }
}
