package unnamed

/*
 * The base class PlaybackController and LivePlayer extend under their own names: the app's
 * BaseController, which the bridges' sendEvent/sendMessage and LiveHost.sendEvent take as the
 * controller an event comes from (LiveSessionController extends it too).
 */

typealias BaseSessionController = BaseController

typealias BaseLivePlayer = BaseController
