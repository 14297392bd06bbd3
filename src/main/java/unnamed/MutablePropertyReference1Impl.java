package unnamed;

/**
 * Kotlin's reference to a mutable member property (kotlin.jvm.internal.MutablePropertyReference1Impl),
 * built from the owner class, the property's name and its getter signature.
 */
public abstract class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public MutablePropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
