/*
 * Holds the suspension state for BillingManager.onPurchasesUpdated. Its fields keep a billing
 * result, a purchase list with its iterator, the current purchase, and index and size values
 * across suspensions. invokeSuspend stores the result, sets label's top bit, and re-enters
 * onPurchasesUpdated with itself.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public final class PurchaseSuspendContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public BillingResult handler;

  public List purchases;

  public Iterator iterator;

  public Purchase purchase;

  public Object current;

  public int index;

  public int size;

  public PurchaseSuspendContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BillingManager.onPurchasesUpdated(null, null, this);
  }
}
