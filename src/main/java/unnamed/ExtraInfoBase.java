package unnamed;

/** Common base of the device's network-status message (ExtraInfo); the message keeps its own fields. */
public abstract class ExtraInfoBase {
    protected ExtraInfoBase() {
    }
}
