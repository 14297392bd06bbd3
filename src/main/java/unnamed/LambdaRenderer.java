package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Renders a lambda that has no completion yet as its function type text, through Kotlin's
 * {@link Reflection#renderLambdaToString(FunctionBase)}.
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambda(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
