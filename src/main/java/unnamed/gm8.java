package unnamed;

/** A value a provider (pz7) gives; Repository kind of mt4 wraps it in rl8. */
public class gm8 {
}
