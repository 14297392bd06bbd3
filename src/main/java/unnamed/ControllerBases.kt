package unnamed

/*
 * The base class PlaybackController and LivePlayer extend under their own names: the app's
 * BaseController, which the bridges' sendEvent/sendMessage and LiveHost.sendEvent take as the
 * controller an event comes from (LiveSessionController extends it too).
 */

/**
 * PlaybackController's base: a BaseController that sends a controller's message (a permission
 * policy event) on to its bridge.
 */
abstract class BaseSessionController : BaseController() {
    abstract fun sendMessage(ht: BaseController, rt: PermissionPolicy)
}

typealias BaseLivePlayer = BaseController
