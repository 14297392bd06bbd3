/*
 * Wraps a ContentBase as a SessionBase. It forwards id, state, session and status to the wrapped
 * source. At construction, resolveFlow turns the source's body into an AsyncResult once and stores
 * it. collectResult then gives that stored result, the scope and the source id to a
 * ResultCollector and runs it through Selector.process in the global selector scope.
 */
package unnamed;

import io.ktor.http.ContentType;

public final class SessionCoroutineAdapter extends SessionBase {
    public final AsyncResult resultFlow;
    public final SessionScope scope;
    public final ElementContext scopeContext;
    public final ContentBase sessionSource;

    public SessionCoroutineAdapter(ContentBase sessionSource, ScopedContext scopeContext, SessionScope scope) {
        this.sessionSource = sessionSource;
        this.scopeContext = scopeContext;
        this.scope = scope;
        // resolveFlow reads scopeContext in its processor branch, so it runs only after the fields
        // above are assigned.
        this.resultFlow = resolveFlow(sessionSource);
    }

    @Override
    public final Long getId() {
        return this.sessionSource.getId();
    }

    @Override
    public final ContentType getState() {
        return this.sessionSource.getState();
    }

    @Override
    public final ConfigHolder getSession() {
        return this.sessionSource.getSession();
    }

    @Override
    public final SessionStatus getStatus() {
        return this.sessionSource.getStatus();
    }

    @Override
    public final AsyncResult collectResult() {
        Long id = this.sessionSource.getId();
        ResultCollector collector = new ResultCollector(this.resultFlow, this.scope, id, null);
        return Selector.process(SelectorScope.GLOBAL, this.scopeContext, collector).value;
    }

    /**
     * SseRequestBody is unwrapped recursively to its delegate. OutgoingContent is read through a
     * content channel, and EmptyContent maps to the shared empty result. A SessionBase has its own
     * result collected directly, and an AbstractProcessor is run through a ProcessRunner.
     */
    public final AsyncResult resolveFlow(ContentBase contentBase) {
        if (contentBase instanceof SseRequestBody) {
            return resolveFlow(((SseRequestBody) contentBase).delegate);
        } else if (contentBase instanceof OutgoingContent) {
            return ContentChannels.of(((OutgoingContent) contentBase).getContent());
        } else if (contentBase instanceof EmptyContent) {
            return AsyncResultCompanion.EMPTY;
        } else {
            if (contentBase instanceof SessionBase) {
                return ((SessionBase) contentBase).collectResult();
            }
            if (contentBase instanceof AbstractProcessor) {
                ProcessRunner runner = new ProcessRunner(contentBase, null, 0);
                return Selector.process(SelectorScope.GLOBAL, this.scopeContext, runner).value;
            }
            SpillingKt.noWhenBranchMatched();
            return null;
        }
    }
}
