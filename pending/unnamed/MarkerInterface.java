package unnamed;

/**
 * Declares nothing of its own. Every member comes from FunctionBase.
 */
public interface MarkerInterface extends FunctionBase {
}
