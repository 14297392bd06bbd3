package unnamed;

/** A BLE command to a device: which device (serial number) and which request it carries. */
public abstract class BaseCommand {
    public BaseCommand() {
    }

    public abstract RequestType getMethod();

    public abstract String getSerialNumber();
}
