/*
 * Sends ObserverState.ZERO to a lifecycle observer, either as a pause or as a stop.
 */
package unnamed

import androidx.lifecycle.LifecycleObserver

object UploadUtils {
    fun sendZeroA(observer: LifecycleObserver) {
        observer.onPaused(ObserverState.ZERO)
    }

    fun sendZeroB(observer: LifecycleObserver) {
        observer.onStopped(ObserverState.ZERO)
    }
}
