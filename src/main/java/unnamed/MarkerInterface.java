/*
 * Interface extending Kotlin's FunctionBase that declares no further members.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface MarkerInterface extends FunctionBase {
}
