/*
 * A Gson factory that hands out one fixed TypeAdapter when the requested raw type is exactly
 * either of two classes, and returns null otherwise so that Gson keeps looking.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class TypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
   public final Class rawTypeA;
   public final Class rawTypeB;
   public final TypeAdapter adapter;

   public TypeAdapterFactory(Class requestedType, Class subtype, TypeAdapter adapter) {
      this.rawTypeA = requestedType;
      this.rawTypeB = subtype;
      this.adapter = adapter;
   }

   @Override
   public final TypeAdapter create(Gson gson, TypeToken type) {
      Class rawType = type.getRawType();
      // Uses an identity comparison, so subclasses of either class do not match.
      return (rawType == this.rawTypeA || rawType == this.rawTypeB) ? this.adapter : null;
   }

   @Override public final String toString() {
      final StringBuilder sb = new StringBuilder("Factory[type=");
      // Names rawTypeB before rawTypeA, the reverse of the constructor order.
      sb.append(rawTypeB.getName());
      sb.append("+");
      sb.append(rawTypeA.getName());
      sb.append(",adapter=");
      sb.append(adapter);
      sb.append("]");
      return sb.toString();
   }
}
