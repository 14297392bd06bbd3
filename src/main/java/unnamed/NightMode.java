package unnamed;

/**
 * When a light schedule applies, as MotionPropertyBinding maps the shadow's mode number: 1 is Always,
 * 2 is Night, anything else (or no mode) is Default.
 */
public enum NightMode {
    Default,
    Night,
    Always
}
