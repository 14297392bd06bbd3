package unnamed;

/**
 * The device-list settings source's value check (DefaultCollectionSettings): the value itself when it
 * is a device-list record (RawDeviceInfo), else null. Moved out of the merged ConfigBlockDispatcher,
 * where it stood as kind 27.
 */
public final class RawDeviceInfoCast implements ConfigBlock {
    @Override
    public Object invoke(Object obj) {
                obj.getClass();
                // Non-null input of another type yields null instead of throwing.
                RawDeviceInfo info = (obj instanceof RawDeviceInfo) ? (RawDeviceInfo) obj : null;
                return info;
    }
}
