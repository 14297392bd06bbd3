package unnamed;

/** How a platform view asked for by "create" is shown: as a texture (falling back to a virtual display or to hybrid composition) or hybrid only. */
public enum RequestedDisplayMode {
    TEXTURE_WITH_VIRTUAL_FALLBACK,
    TEXTURE_WITH_HYBRID_FALLBACK,
    HYBRID_ONLY
}
