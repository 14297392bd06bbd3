/*
 * Holds the coroutine frame for ApiCaller.rebuildDeviceMap. Its fields keep the locals, iterators,
 * mutex and partial maps that the suspending method must keep across suspension points.
 * invokeSuspend records the resumed result, flags the label and calls rebuildDeviceMap again with
 * this frame. It passes null for the other arguments because the saved fields carry that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class SuspendContinuation14 extends ContinuationImpl {

  public final ApiCaller outer;

  public String key;

  public int index;

  public Object value;

  public Object result;

  public int label;

  public int total;

  public DeviceListRequest request;

  public int count;

  public int offset;

  public SessionHandle session;

  public Mutex state;

  public Collection values;

  public Object current;

  public Object previous;

  public Iterable items;

  public Iterator iterator;

  public HashMap map;

  public Iterator otherIterator;

  public RawDeviceInfo entry;

  public Set keys;

  public SuspendContinuation14(ApiCaller $this, Continuation $completion) {
    super($completion);
    outer = $this;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label tells rebuildDeviceMap that it is resuming this frame, not starting a
    // new call.
    label |= Integer.MIN_VALUE;
    return outer.rebuildDeviceMap(null, null, this);
  }
}
