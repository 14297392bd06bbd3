package unnamed

/** Listener added to the app when sessions start; holds the callback that receives session changes. */
class SessionLifecycleListener(@JvmField val callback: SessionCallback)
