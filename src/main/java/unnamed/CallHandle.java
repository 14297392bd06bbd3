/*
 * A cloneable call that can be executed directly, queued with a Callback, or cancelled.
 */
package unnamed;

import okhttp3.Callback;
import okhttp3.Response;

public interface CallHandle extends Cloneable {

   void cancel();

   void enqueue(Callback callback);

   Response execute();

   boolean isCanceled();

}
