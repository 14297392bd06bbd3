/*
 * Returns one field of the object passed to invoke, chosen by the kind fixed at construction.
 * Kinds 0 to 2 read a ConfigSnapshot, kinds 19 to 21, 23 and 24 read an Endpoint, and kind 22 and
 * kinds from 25 upward read a DeviceSettingsRecord. The argument is only read, never changed.
 */
package unnamed;

/**
 * Field reader chosen by kind. Several kinds read the same field: 20 and 24 read address, 21 reads
 * network, and 19 and 23 read crypt. Callers pick a field by its number, so existing numbers must keep
 * their field. Kinds 3-18 (the ones the code constructs) moved to SettingFieldGetter.
 */
public final class FieldGetter implements ConfigBlock {
    /**
     * Fixed per instance; it picks both the field and the type the argument is cast to, so passing
     * the wrong record type for a kind throws ClassCastException.
     */
    public final int kind;

    public FieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                // getClass works as a null check in every branch: a null argument throws
                // NullPointerException before any field is read.
                configSnapshot.getClass();
                return configSnapshot.name;
            }
            case 1: {
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                configSnapshot.getClass();
                return configSnapshot.value;
            }
            case 2: {
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                configSnapshot.getClass();
                return configSnapshot.type;
            }
            case 19: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.crypt;
            }
            case 20: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.address;
            }
            case 21: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.network;
            }
            // Kind 22 reads name from a DeviceSettingsRecord, not from an Endpoint like its
            // neighbours 21 and 23.
            case 22: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.name;
            }
            case 23: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.crypt;
            }
            case 24: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.address;
            }
            case 25: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.prefix;
            }
            case 26: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.profile;
            }
            case 27: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.device;
            }
            case 28: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.section;
            }
            // Reached by 29 and above, by negative values, and by every unlisted number from 3 to
            // 18. All of them cast to DeviceSettingsRecord and return card; for example, kind 5
            // returns card.
            default: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.card;
            }
        }
    }
}
