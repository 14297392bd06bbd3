/*
 * Content base whose subclasses write their bytes into a ktor ByteWriteChannel, suspending as
 * needed.
 */
package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;

public abstract class AbstractProcessor extends ContentBase {

    public abstract Object process(ByteWriteChannel sink, Continuation continuation);
}
