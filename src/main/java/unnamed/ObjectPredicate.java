package unnamed;

import com.google.common.base.Predicate;

/**
 * Guava's Predicate over any object, under the name its implementers use.
 */
public interface ObjectPredicate extends Predicate<Object> {
}
