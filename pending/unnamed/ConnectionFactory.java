package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ConnectionFactory {

    /**
     * Any ConnectionException from the Connection constructor is rethrown as
     * ConnectionFactoryException.
     */
    public static Connection create(Context context, Object configContainer, LinkedHashSet connectionIds) throws ConnectionFactoryException {
        try {
            return new Connection(context, configContainer, connectionIds);
        } catch (ConnectionException e) {
            throw new ConnectionFactoryException(e);
        }
    }
}
