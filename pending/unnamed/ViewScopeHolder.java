/*
 * A BackgroundJob that wraps a Function2 block as a coroutine bound to itself at construction, and
 * then starts that coroutine when onDestroy is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewScopeHolder extends BackgroundJob {
    public final Continuation binding;

    public ViewScopeHolder(ElementContext elementContext, kotlin.jvm.functions.Function2 block) {
        super(elementContext, true, false);
        this.binding = CoroutineStarter.create(block, this, this);
    }

    @Override
    public final void onDestroy() {
        CoroutineUtils.startSafely(this.binding, this);
    }
}
