package unnamed

/*
 * Other names A4xWebRtcPlayerSource uses for media-source commands the app already has.
 */

/** The "ptz" command: turn the camera by x (left/right) and y (up/down) degrees. */
typealias PtzRequest = PtzCommand

/** The horizontal turn of a ptz command (its x). */
val PtzCommand.leftRight: Int
    get() = x

/** The vertical turn of a ptz command (its y). */
val PtzCommand.upDown: Int
    get() = y

/** The "white_light" command: turn the camera's white light on or off. */
typealias WhiteLightRequest = LightCommand
