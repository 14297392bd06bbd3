package unnamed;

/**
 * A Job that also yields a value through resolve and exposes getDefault.
 */
public interface ValueResolver extends Job {
    Object resolve(InterceptingContinuation ic);
    
    Object getDefault();
}
