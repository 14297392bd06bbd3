package unnamed

/**
 * The resolution a live start asks for (LiveStartJob's params, logged by name as "res" in
 * LiveSessionController.startLive): the app's VideoResolution under another name.
 */
typealias AudioSource2 = VideoResolution
