/*
 * Serializable class with one shared instance whose deserialized form becomes
 * kotlin.random.Random.Default.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
   public static final SerializableSingleton instance = new SerializableSingleton();

   // Deserialization resolves to the shared instance
   private final Object readResolve() {
      return kotlin.random.Random.Default;
   }
}
