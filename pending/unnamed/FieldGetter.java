package unnamed;

/**
 * Field reader chosen by kind. Several kinds read the same field: 3 and 5 read level, 4 and 6 read
 * startedTimestampMs, 8, 11, 20 and 24 read address, 9, 17 and 21 read network, and 10, 18, 19 and
 * 23 read crypt. Callers pick a field by its number, so existing numbers must keep their field.
 */
public final class FieldGetter implements ConfigBlock {
    public final int kind;

    public FieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                // getClass() throws NullPointerException on a null argument before any field is
                // read; every case follows this pattern.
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
            case 3: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.level;
            }
            case 4: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.startedTimestampMs;
            }
            case 5: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.level;
            }
            case 6: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.startedTimestampMs;
            }
            case 7: {
                DeviceRecord3 deviceRecord = (DeviceRecord3) obj;
                deviceRecord.getClass();
                return deviceRecord.title;
            }
            case 8: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.address;
            }
            case 9: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.network;
            }
            case 10: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.crypt;
            }
            case 11: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.address;
            }
            case 12: {
                DeviceRecord3 deviceRecord = (DeviceRecord3) obj;
                deviceRecord.getClass();
                return deviceRecord.field;
            }
            case 13: {
                DeviceRecord3 deviceRecord = (DeviceRecord3) obj;
                deviceRecord.getClass();
                return deviceRecord.tag;
            }
            case 14: {
                DeviceRecord3 deviceRecord = (DeviceRecord3) obj;
                deviceRecord.getClass();
                return deviceRecord.type;
            }
            case 15: {
                DeviceRecord3 deviceRecord = (DeviceRecord3) obj;
                deviceRecord.getClass();
                return deviceRecord.section;
            }
            case 16: {
                DeviceRecord3 deviceRecord = (DeviceRecord3) obj;
                deviceRecord.getClass();
                return deviceRecord.action;
            }
            case 17: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.network;
            }
            case 18: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.crypt;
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
            // Kind 29 and any unlisted value, including negatives, read card, so an out-of-range
            // kind gives a cast error rather than a clear failure.
            default: {
                DeviceSettingsRecord deviceSettingsRecord = (DeviceSettingsRecord) obj;
                deviceSettingsRecord.getClass();
                return deviceSettingsRecord.card;
            }
        }
    }
}
