package unnamed

object UploadUtils {
    fun sendZeroA(observer: StateObserver) {
        observer.onPaused(ObserverState.ZERO)
    }

    fun sendZeroB(observer: StateObserver) {
        observer.onStopped(ObserverState.ZERO)
    }
}
