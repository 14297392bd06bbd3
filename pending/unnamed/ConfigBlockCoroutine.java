/*
 * Runs a ConfigBlock as a one-shot suspend block, stepping from label 0 (start) to 1 (resumed) and
 * refusing any call after that.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ConfigBlockCoroutine extends SuspendBlockBase {
    public int label;
    public final ConfigBlock block;

    public ConfigBlockCoroutine(ConfigBlock configBlock) {
        super(CoroutineDefaults.CONTEXT);
        this.block = configBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i == 0) {
            // label moves to 1 before invoking, so if the block suspends the resume lands in the
            // next branch and returns the delivered value; a failed result is rethrown first.
            this.label = 1;
            ResultKt.throwOnFailure(obj);
            ConfigBlock configBlock = this.block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(configBlock, 1);
            return configBlock.invoke(this);
        } else if (i == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            ErrorLogHelper.throwIllegalState("This coroutine had already completed");
            return null;
        }
    }
}
