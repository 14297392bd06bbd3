package unnamed;

/**
 * Marker interface that adds no members to ws4.
 */
public interface LambdaType extends ws4 {
}
