package unnamed;

/**
 * kotlinx.coroutines' event loop base (EventLoopImplBase) under the name the code uses; subclasses
 * give the thread the loop runs on (getThread).
 */
public abstract class EventLoopBase extends kotlinx.coroutines.EventLoopImplBase {
}
