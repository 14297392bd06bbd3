package unnamed;

/**
 * A device property that is kept in step with the device shadow (a Snapshot: the desired and
 * reported ErrorInfo). updateStateFromRequest reads the property's value out of the shadow and
 * hands it to the property's update; attachSignals writes the property's cached value back into
 * the shadow's desired side (ActivityStateTracker calls it on its MotionPropertyBinding parts after
 * updating them). key is the device id; context says what the device can do.
 */
public interface CommandHandler {
    void updateStateFromRequest(String key, Snapshot snapshot, DevicePropertyParserContext context);

    void attachSignals(String key, Snapshot snapshot, DevicePropertyParserContext context);
}
