package unnamed;

/**
 * Marker interface that adds no members to kotlin.Function.
 */
public interface LambdaType extends kotlin.Function {
}
