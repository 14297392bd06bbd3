/*
 * Keeps the state of a suspended call on TimedDormancyHandler across resumptions, with fields for
 * the values it must keep, such as a cursor, counters and iterators. On resume, invokeSuspend
 * stores the result, sets the sign bit of label while keeping its lower bits, and re-enters
 * handleResume with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class RequestContinuation extends ContinuationImpl {

    public final TimedDormancyHandler owner;
    public SerializableWrapper request;
    public String token;
    public String cursor;
    public List entries;
    public int pageCount;
    public int retries;
    public ScheduleRule response;
    public List items;
    public Iterator iterator;
    public Iterator pageIterator;
    public Object result;
    public int label;
    public Config client;
    public int index;

    public RequestContinuation(TimedDormancyHandler owner, Continuation i) {
        super(i);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleResume(null, null, this);
    }
}
