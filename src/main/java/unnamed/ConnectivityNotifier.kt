/*
 * Keeps a shared observer set, a suspending mutex and a single-thread named executor.
 * notifyConnectivity works out whether connectivity is absent, then under the mutex runs one
 * ConnectivityDispatchBlock per observer on the worker.
 */
package unnamed

import java.util.LinkedHashSet

object ConnectivityNotifier {
  @JvmField
  val observers = LinkedHashSet<Any?>()
  @JvmField
  val mutex = SuspendingMutex()
  @JvmField
  val worker: ExecutorDispatcher = ThrowableUtils2.newNamedScheduledExecutor(1, "examplecam.connectivity")

  suspend fun notifyConnectivity(transports: Set<ConnectivityTransport>) {
    // A set like {none, wifi} still counts as absent.
    val isAbsent = transports.isEmpty() || transports.contains(ConnectivityTransport.none)
    mutex.lock()
    try {
      for (observer in observers) {
        // Registered entries cannot be cast to the listener type, only null ones pass
        if (observer != null) throw ClassCastException()
        CoroutineBuilders.runWithContext(worker, ConnectivityDispatchBlock(isAbsent, transports, null))
      }
    } finally {
      // Unlocking in finally releases the mutex even when the loop throws.
      mutex.unlock(null)
    }
  }
}
