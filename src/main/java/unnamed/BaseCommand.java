package unnamed;

/**
 * A BLE command to a device: which device (serial number) and which request it carries. getPayload is
 * the message the device gets: the request's code line, then the JSON body (BleMessage's layout).
 */
public abstract class BaseCommand {
    public BaseCommand() {
    }

    public abstract RequestType getMethod();

    public abstract String getSerialNumber();

    /** The request's JSON body; a request without data sends an empty object. */
    public String getBody() {
        return "{}";
    }

    public String getPayload() {
        return getMethod().getCode() + "\n" + getBody();
    }
}
