package unnamed;

/**
 * A component built by a ServiceHub (any kind but 4 and 7) from the factory it holds and what its
 * providers supply.
 */
public final class FactoryComponent {
    public final ComponentFactory factory;
    public final CoreServices services;
    public final ResultSink sink;
    public final BufferPool pool;
    public final DispatchContext context;

    public FactoryComponent(ComponentFactory factory, CoreServices services, ResultSink sink, BufferPool pool,
            DispatchContext context) {
        this.factory = factory;
        this.services = services;
        this.sink = sink;
        this.pool = pool;
        this.context = context;
    }
}
