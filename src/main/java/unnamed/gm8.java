package unnamed;

/** A value a provider (InstanceProvider) gives; Repository kind of ObjectSupplier wraps it in rl8. */
public class gm8 {
}
