package unnamed

/** The controller a live player event comes from: the app's BaseController, as LiveHost.sendEvent takes it. */
typealias LiveSource = BaseController
