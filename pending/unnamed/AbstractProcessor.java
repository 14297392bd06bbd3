package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractProcessor extends ContentBase {

    /**
     * Takes a Continuation, so it follows the Kotlin suspend calling convention.
     */
    public abstract Object process(ByteSink sink, Continuation continuation);
}
