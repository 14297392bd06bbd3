package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RequestContinuation extends InterceptingContinuation {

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

    public RequestContinuation(TimedDormancyHandler owner, InterceptingContinuation i) {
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
