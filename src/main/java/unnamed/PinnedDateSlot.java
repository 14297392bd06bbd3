package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A client of a remote service: once the connection succeeds it requests the service for its
 * scopes; a failed connection goes to failureListener, when one is set.
 */
public class PinnedDateSlot {
    public ConnectionFailedListener failureListener;
    private final Set scopes = new LinkedHashSet();
    private Object accountAccessor;
    private Set requestedScopes;

    public Set getScopes() {
        return Collections.unmodifiableSet(this.scopes);
    }

    /** Records the request; requestedScopes is what the service is asked for. */
    public void requestService(Object accountAccessor, Set scopes) {
        this.accountAccessor = accountAccessor;
        this.requestedScopes = new LinkedHashSet(scopes);
    }
}
