/*
 * Wraps another AbstractProcessor and forwards its content type and status to it, while always
 * reporting the duration as null. The dispatcher is built only once, on first access, by a
 * ConfigFactory that receives this wrapper. Writing is not done on the caller's context: process
 * switches to the stored scope and runs a MultiTaskCoroutine2 that writes into the given channel.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;
import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;

public final class DelegatingFlow2 extends AbstractProcessor {
    public final SettingsBlock config;
    public final Lazy lazyDispatcher;
    public final ElementContext scope;
    public final AbstractProcessor source;

    public DelegatingFlow2(AbstractProcessor abstractProcessor, SettingsBlock settingsBlock, ElementContext coroutineScope) {
        this.source = abstractProcessor;
        this.config = settingsBlock;
        this.scope = coroutineScope;
        // NONE mode takes no lock, so two threads reading getDispatcher for the first time at once
        // could each run the factory; the first access should happen from one thread.
        this.lazyDispatcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigFactory(this, 6));
    }

    @Override // unnamed.AbstractProcessor
    public final ContentType getDescriptor() {
        return this.source.getDescriptor();
    }

    @Override // unnamed.AbstractProcessor
    public final Long getDuration() {
        // Whatever the source reports, the result is null; config is only dereferenced, which
        // throws NullPointerException if config is null and the source has a duration.
        if (this.source.getDuration() != null) {
            this.config.getClass();
        }
        return null;
    }

    @Override // unnamed.AbstractProcessor
    public final ConfigHolder getDispatcher() {
        return (ConfigHolder) this.lazyDispatcher.getValue();
    }

    @Override // unnamed.AbstractProcessor
    public final HttpStatusCode getStatus() {
        return this.source.getStatus();
    }

    @Override // unnamed.AbstractProcessor
    public final Object process(ByteWriteChannel byteSink, Continuation continuation) {
        Object withContext = BuildersKt.withContext(this.scope, new MultiTaskCoroutine2(this, byteSink, null, 12), continuation);
        // withContext hands back the suspension marker when the work suspends, and that marker
        // must be returned unchanged so the caller suspends too; any completed result is reported
        // as Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
