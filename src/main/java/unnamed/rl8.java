package unnamed;

/** Wraps a provided value (gm8). */
public class rl8 {
    public final gm8 value;

    public rl8(gm8 value) {
        this.value = value;
    }
}
