/*
 * Implements java.lang.reflect.ParameterizedType as an immutable value for describing generic
 * types at runtime. The constructor validates the raw type, owner and arguments, then stores the
 * forms returned by GsonTypes.canonicalize. The argument array is cloned on the way in and on the
 * way out, so callers never share it. equals defers to GsonTypes.equals, hashCode mixes the three
 * parts, and toString renders the form Raw<A, B>.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import com.google.common.base.Preconditions;
import com.google.gson.internal.GsonTypes;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A null raw type fails with NullPointerException.
        Objects.requireNonNull(rawType);
        Class<?> rawTypeAsClass;
        if (rawType instanceof Class) {
            rawTypeAsClass = (Class) rawType;
        }  else rawTypeAsClass = null;

        if (rawTypeAsClass != null) {
            Class<?> rawTypeAsClass2 = (Class) rawType;
            int modifiers2 = rawTypeAsClass2.getModifiers();
            boolean isStatic = Modifier.isStatic(modifiers2);
            Class<?> enclosingClass = rawTypeAsClass2.getEnclosingClass();
            // A non-static class with an enclosing class, such as an inner class, requires an
            // owner type, or checkArgument throws IllegalArgumentException; raw types that are not
            // a Class skip this check.
            boolean topLevelOrStatic = isStatic || enclosingClass == null;
            Preconditions.checkArgument(ownerType != null || topLevelOrStatic);
        }
        this.ownerType = ownerType == null ? null : GsonTypes.canonicalize(ownerType);
        this.rawType = GsonTypes.canonicalize(rawType);
        // Cloned before canonicalizing in place, so the caller's varargs array is left untouched.
        this.typeArguments = (Type[]) typeArguments.clone();
        int length = this.typeArguments.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            // Each argument must be non-null and not a primitive class; e.g. int.class is rejected
            // with IllegalArgumentException, while Integer.class is accepted.
            Preconditions.checkArgument(!(this.typeArguments[i] instanceof Class) || !((Class) this.typeArguments[i]).isPrimitive());
            Type[] typeArr = this.typeArguments;
            typeArr[i] = GsonTypes.canonicalize(typeArr[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public boolean equals(Object other) {
        // Accepts any ParameterizedType implementation and compares it through
        // GsonTypes.equals.
        return (other instanceof ParameterizedType) && GsonTypes.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // XOR of the argument hash, raw hash and owner hash, with 0 for a null owner.
        return Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode()
                ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        if (length != 0) {
            // Initial capacity guesses 30 characters per part, so two arguments give 90; the owner
            // type never appears in the text.
            StringBuilder builder = new StringBuilder((length + 1) * 30);
            builder.append(GsonTypes.typeToString(this.rawType));
            builder.append("<");
            builder.append(GsonTypes.typeToString(typeArr[0]));
            for (int i = 1; i < length; i++) {
                builder.append(", ");
                builder.append(GsonTypes.typeToString(typeArr[i]));
            }
            return builder.append(">").toString();

        }
        // With no arguments, only the raw type's text is returned, with no angle brackets.
        return GsonTypes.typeToString(this.rawType);
    }
}
