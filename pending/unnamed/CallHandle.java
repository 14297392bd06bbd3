package unnamed;

import okhttp3.Response;

/**
 * One call that can run at once with execute or later through enqueue.
 */
public interface CallHandle extends Cloneable {

   void cancel();

   void enqueue(ResponseCallback callback);

   Response execute();

   boolean isCanceled();

}
