package unnamed;

/**
 * One call that can run at once with execute or later through enqueue.
 */
public interface CallHandle extends Cloneable {

   void cancel();

   void enqueue(ResponseCallback callback);

   HttpResponse execute();

   boolean isCanceled();

}
