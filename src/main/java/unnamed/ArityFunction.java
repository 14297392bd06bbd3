package unnamed;

/**
 * Extends ws4 with only an int getArity accessor.
 */
public interface ArityFunction extends ws4, kotlin.jvm.internal.FunctionBase {
    int getArity();
}
