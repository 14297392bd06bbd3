package unnamed

/**
 * The object ConfigValueProvider.getSharedInstance hands out: one instance per process, created
 * there once the SDK is initialized and kept in [instance] so later calls return the same one.
 */
class SharedInstance {
    companion object {
        /** The shared instance; null until getSharedInstance has created and stored it. */
        @JvmStatic
        var instance: SharedInstance? = null
    }
}
