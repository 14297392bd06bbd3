package unnamed

/** A video render the Flutter side created (RenderRegistry.renders) that a player draws into. */
typealias VideoRender = TextureVideoRenderer
