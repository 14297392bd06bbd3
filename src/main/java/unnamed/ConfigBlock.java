/*
 * Maps one Object argument to one Object result as a Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ConfigBlock extends Function1<Object, Object> {
    Object invoke(final Object argument);
}
