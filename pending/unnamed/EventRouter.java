/*
 * Routes element events and request-chain calls for one AppBridge. Each add method wraps its
 * params in a specific element type inside an ElementWrapper. Both post and enqueue end in
 * dispatch, which hands the event to the bridge's addEvent, so the two paths behave the same.
 * Name, chain and flush calls go to static helpers in RequestChains and ChainUtils, with this
 * router as the first argument.
 */
package unnamed;

public final class EventRouter implements EventSink, ChainListener, ResultSink, NameSink {
    public final AppBridge delegate;

    public EventRouter(AppBridge applicationContext) {
        this.delegate = applicationContext;
    }


    @Override
    public final AppBridge getDelegate() {
        return this.delegate;
    }

    @Override
    public final void sendName(String accountId) {
        RequestChains.sendName(this, accountId);
    }

    @Override
    public final void addImage(ElementSource imageParams) {
        post(new ElementWrapper(new ImageElement(imageParams)));
    }

    @Override
    public final void addSpacing(ElementSource spacingParams) {
        post(new ElementWrapper(new SpacingElement(spacingParams)));
    }

    @Override
    public final void addNumber(ElementSource numberParams) {
        enqueue(new ElementWrapper(new NumberPatternElement(numberParams)));
    }

    @Override
    public final void post(QueuedEvent queuedEvent) {
        dispatch(queuedEvent);
    }

    @Override
    public final void addLink(ElementSource linkParams) {
        enqueue(new ElementWrapper(new LinkElement(linkParams)));
    }

    @Override
    public final void runNamed(String name, ConfigBlock block) {
        RequestChains.runNamed(this, name, block);
    }

    @Override
    public final void runWithResults(ConfigBlock[] blocks, ConfigBlock block) {
        RequestChains.runWithResults(this, blocks, block);
    }

    @Override
    public final void flush() {
        ChainUtils.finishAll(this);
    }

    @Override
    public final void addTitle(ElementSource titleParams) {
        enqueue(new ElementWrapper(new TitleElement(titleParams)));
    }

    @Override
    public final EventSink newChain() {
        // Each new chain gets its own router over a fresh AppBridge built with 2, so events added
        // to the chain go to that new bridge, not to this router's delegate.
        return new EventRouter(new AppBridge(2));
    }

    @Override
    public final void addLevel(ElementSource levelParams) {
        post(new ElementWrapper(new LevelElement(levelParams)));
    }

    public final void enqueue(QueuedEvent queuedEvent) {
        dispatch(queuedEvent);
    }

    /**
     * This is the single point where events leave the router, so changing it affects every add
     * method and post.
     */
    public final void dispatch(QueuedEvent queuedEvent) {
        delegate.addEvent(queuedEvent);
    }
}
