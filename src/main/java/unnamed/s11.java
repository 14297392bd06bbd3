package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * Told about the billing service connection (the role of Play Billing's BillingClientStateListener):
 * b with the result of setting up the connection (response code 0 means connected), j when the
 * service disconnects.
 */
public interface s11 {
    void b(BillingResult billingResult);

    void j();
}
