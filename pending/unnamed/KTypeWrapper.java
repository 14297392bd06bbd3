package unnamed;

import kotlin.reflect.KClass;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KTypeWrapper implements KotlinType {
    public final KotlinType delegate;

    public KTypeWrapper(KotlinType type) {
        type.getClass();
        this.delegate = type;
    }

    @Override
    public final boolean isAvailable() {
        return this.delegate.isAvailable();
    }

    @Override
    public final List getTypeArguments() {
        return this.delegate.getTypeArguments();
    }

    @Override
    public final KClassifier getClassifier() {
        return this.delegate.getClassifier();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        KTypeWrapper wrapper;
        KClassifier classifier;
        KotlinType otherType;
        if (obj == null) {
            return false;
        }
        if (obj instanceof KTypeWrapper) {
            wrapper = (KTypeWrapper) obj;
        } else {
            wrapper = null;
        }
        KotlinType otherDelegate = wrapper != null ? wrapper.delegate : null;
        KotlinType type = this.delegate;
        if (!Intrinsics.areEqual(type, otherDelegate)) {
            return false;
        }
        KClassifier classifier2 = type.getClassifier();
        if (!(classifier2 instanceof KClass)) {
            return false;
        }
        if (obj instanceof KotlinType) {
            otherType = (KotlinType) obj;
        } else {
            otherType = null;
        }
        if (otherType != null) {
            classifier = otherType.getClassifier();
        } else {
            classifier = null;
        }
        if (classifier == null || !(classifier instanceof KClass)) {
            return false;
        }
        Class<?> javaClass = ((KClass) classifier2).getJavaClass();
        javaClass.getClass();
        Class<?> otherJavaClass = ((KClass) classifier).getJavaClass();
        otherJavaClass.getClass();
        return javaClass.equals(otherJavaClass);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "KTypeWrapper: ".concat(this.delegate.toString());
    }
}
