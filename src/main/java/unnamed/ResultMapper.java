package unnamed;

import com.google.common.base.Function;

/** The fallback function a catching future applies to the failure (ApplyFunctionFuture): Guava's Function. */
public interface ResultMapper extends Function {
}
