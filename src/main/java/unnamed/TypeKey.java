package unnamed;

// Pairs a type with a qualifier annotation; Unqualified stands for no qualifier.
public final class TypeKey {

    public final Class annotationType;
    public final Class targetType;

    public TypeKey(Class annotationType, Class targetType) {
        this.annotationType = annotationType;
        this.targetType = targetType;
    }

    public static TypeKey forType(Class cls) {
        // Keys built here carry Unqualified as their annotation, so toString prints only the type name.
        return new TypeKey(Unqualified.class, cls);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TypeKey other = (TypeKey) o;
        // equals and hashCode use the same two fields, so keys that differ only in qualifier are
        // distinct.
        return targetType.equals(other.targetType) && annotationType.equals(other.annotationType);
    }

    @Override
    public final int hashCode() {
        return (targetType.hashCode() * 31) + annotationType.hashCode();
    }

    @Override
    public final String toString() {
        Class annotationType = this.annotationType;
        Class targetType = this.targetType;
        // For example, this prints "java.lang.String" when unqualified, and "@A java.lang.String"
        // with qualifier A.
        if (annotationType == Unqualified.class) {
            return targetType.getName();
        }
        return "@" + annotationType.getName() + " " + targetType.getName();
    }
}
