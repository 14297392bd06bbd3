package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;
import com.google.gson.internal.GsonTypes;

public final class GenericArrayTypeImpl
implements GenericArrayType, Serializable
{
    public final Type componentType;
    
    public GenericArrayTypeImpl(Type type)
    {
        Objects.requireNonNull(type);
        componentType = GsonTypes.canonicalize(type);
    }
    
    public final boolean equals(Object o) {
        return o instanceof GenericArrayType && GsonTypes.equals(this, (GenericArrayType)o);
    }
    
    public final Type getGenericComponentType() {
        return componentType;
    }
    
    public final int hashCode() {
        return componentType.hashCode();
    }
    
    public final String toString() {
        return GsonTypes.typeToString(componentType) + "[]";
    }
}
