package unnamed

/** The body of a camera-binding update (the same class as BabyCameraBinding). */
typealias BindingRequest = BabyCameraBinding
