package unnamed;

import org.slf4j.event.Level;

/**
 * One logging call recorded by QueueingLogger for later replay: a is the level, b the logger
 * that received the call and c the call's arguments.
 */
public final class QueuedLogEvent {
    public Level a;
    public SdkLogger b;
    public Object[] c;
}
