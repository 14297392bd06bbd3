package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback that receives a token response; the call is one-way.
 */
public interface CallbackInterface extends IInterface {
    void onResponse(TokenResponse response) throws RemoteException;
}
