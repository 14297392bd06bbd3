package unnamed;

/**
 * Extends kotlin.Function with only an int getArity accessor.
 */
public interface ArityFunction extends kotlin.Function, kotlin.jvm.internal.FunctionBase {
    int getArity();
}
