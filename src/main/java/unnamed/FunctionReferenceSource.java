package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * An adapter around a function (FunctionAdapter): createFunctionReference gives the bound reference
 * it stands for, so two adapters compare equal when their references do.
 */
public interface FunctionReferenceSource {
    FunctionBase createFunctionReference();
}
