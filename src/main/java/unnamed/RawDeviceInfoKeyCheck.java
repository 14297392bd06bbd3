package unnamed;

/**
 * The device-list settings source's second block (DefaultCollectionSettings): requires its argument to
 * be a String (throws on null) and gives no value (a record cannot be made for a device id). Moved out
 * of the merged ConfigBlockDispatcher, where it stood as kind 28.
 */
public final class RawDeviceInfoKeyCheck implements ConfigBlock {
    @Override
    public Object invoke(Object obj) {
                String text = (String) obj;
                text.getClass();
                return (String) null;
    }
}
