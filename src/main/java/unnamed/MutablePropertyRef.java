package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Kotlin's reference to a mutable member property, built from its owner class, name and signature. */
public class MutablePropertyRef extends MutablePropertyReference1Impl {
    public MutablePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
