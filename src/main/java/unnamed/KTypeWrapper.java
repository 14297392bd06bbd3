/*
 * Wraps a KType and delegates nullability, arguments, classifier and annotations to it. Equality
 * is stricter than the delegate's: another object must be a KTypeWrapper with an equal delegate,
 * and both classifiers must be KClass values with the same Java class. hashCode uses the delegate
 * alone, which stays consistent because equal wrappers have equal delegates.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.jvm.JvmClassMappingKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KTypeWrapper implements KType {
    public final KType delegate;

    public KTypeWrapper(KType type) {
        type.getClass();
        this.delegate = type;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    @Override
    public final List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public final KClassifier getClassifier() {
        return this.delegate.getClassifier();
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        KTypeWrapper wrapper;
        KClassifier classifier;
        KType otherType;
        if (obj == null) {
            return false;
        }
        if (obj instanceof KTypeWrapper) {
            wrapper = (KTypeWrapper) obj;
        } else {
            wrapper = null;
        }
        KType otherDelegate = wrapper != null ? wrapper.delegate : null;
        KType type = this.delegate;
        // The delegate is never null, so any object that is not a KTypeWrapper gives a null
        // delegate here and compares unequal.
        if (!Intrinsics.areEqual(type, otherDelegate)) {
            return false;
        }
        KClassifier classifier2 = type.getClassifier();
        // A classifier that is not a KClass, such as a type parameter, makes the wrapper unequal
        // to every object, itself included.
        if (!(classifier2 instanceof KClass)) {
            return false;
        }
        if (obj instanceof KType) {
            otherType = (KType) obj;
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
        // Compares Java classes, so two KClass objects for the same Java class count as equal.
        Class<?> javaClass = JvmClassMappingKt.getJavaClass((KClass) classifier2);
        javaClass.getClass();
        Class<?> otherJavaClass = JvmClassMappingKt.getJavaClass((KClass) classifier);
        otherJavaClass.getClass();
        return javaClass.equals(otherJavaClass);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal wrappers have equal delegates, so using the delegate's hash keeps equals and
        // hashCode consistent.
        return this.delegate.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "KTypeWrapper: ".concat(this.delegate.toString());
    }
}
