/*
 * Marker interface on Kotlin's FunctionBase that adds no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface MeetingEventListener extends FunctionBase {
}
