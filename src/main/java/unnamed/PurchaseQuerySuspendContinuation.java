/*
 * Holds the suspension state for BillingPurchasesKt.restorePurchases. Its fields keep a billing
 * client, a purchase list with its iterator, the current item, and index, size and count values
 * across suspensions. invokeSuspend stores the result, sets label's top bit, and calls
 * restorePurchases again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public final class PurchaseQuerySuspendContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public BillingClient client;

  public List purchases;

  public Iterator iterator;

  public Object purchase;

  public int index;

  public Purchase purchaseItem;

  public int size;

  public int count;

  public PurchaseQuerySuspendContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BillingPurchasesKt.restorePurchases(null, this);
  }
}
