package unnamed;

/** The four orientations of the device, as DisplayOrientationListener tells them apart. */
public enum DisplayOrientation {
    PORTRAIT_UP,
    PORTRAIT_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT
}
