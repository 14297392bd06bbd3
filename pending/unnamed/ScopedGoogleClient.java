/*
 * Base class for a Google Play services API client. The constructor requires both callbacks to be
 * non-null, wraps each in an adapter, and passes them to x01 together with the context, looper,
 * the int i and the string clientSettings.e. It then keeps the scope set taken from
 * clientSettings.c. The overrides return null for the account and the executor, and return the
 * stored scopes.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.Objects;

public abstract class ScopedGoogleClient extends x01 {

    public final Set scopes;

    public ScopedGoogleClient(Context context, Looper looper, int i, d69 clientSettings, g05 connectionCallbacks, h05 onConnectionFailedListener) {
        super(
            context,
            looper,
            irb.a(context),
            e05.e,
            i,
            new cp6((g05) Objects.requireNonNull(connectionCallbacks), 25),
            new dp6((h05) Objects.requireNonNull(onConnectionFailedListener), 18),
            (String) clientSettings.e);

          Set impliedScopes = (Set) clientSettings.c;
          for (Scope scope : (Set<Scope>) impliedScopes) {
              if (!impliedScopes.contains(scope)) {
                  CheckErrors.m("Expanding scopes is not permitted, use implied scopes instead");
                  throw null;
              }
          }
          // The set is stored by reference, so k() returns the same object that clientSettings.c
          // held.
          this.scopes = impliedScopes;
    }

    @Override
    public final Account e() {
        return null;
    }

    @Override
    public final Executor g() {
        return null;
    }

    @Override
    public final Set k() {
        return this.scopes;
    }
}
