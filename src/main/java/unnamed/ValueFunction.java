package unnamed;

/**
 * Guava's Function under the app's name: apply maps one value to another (FieldConverter's providers;
 * EventApiHandler wraps one into an already-completed future, as Futures.transform does).
 */
public interface ValueFunction extends com.google.common.base.Function<Object, Object> {
}
