package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The permission kinds the permission channel names by an integer ("permission" argument). PermissionHelper
 * maps each kind, by its ordinal, to the Android permissions it stands for; the constants are named after
 * those (the kinds that need no runtime permission after the ones the code names). The channel integer is
 * the kind's position.
 */
public enum PermissionType {
    Camera(0),
    Photos(1),
    PhotosAddOnly(2),
    MediaAudio(3),
    SaveImage(4),
    SaveVideo(5),
    SaveFile(6),
    StorageRead(7),
    StorageWrite(8),
    LocationFine(9),
    LocationCoarse(10),
    RemoteNotification(11),
    Microphone(12),
    Bluetooth(13),
    BluetoothScan(14),
    BluetoothAdvertise(15),
    BluetoothConnect(16),
    LocalNetwork(17);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    PermissionType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
