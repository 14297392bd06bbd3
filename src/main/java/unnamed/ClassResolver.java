/*
 * Answers, for each class, whether it is registered and what RawMessageInfo2 it has.
 */
package unnamed;

public interface ClassResolver {
  boolean isRegistered(Class<?> clazz);

  RawMessageInfo2 resolveProvider(Class<?> clazz);
}
