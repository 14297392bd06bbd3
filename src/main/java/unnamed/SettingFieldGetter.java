package unnamed;

/**
 * Field reader chosen by kind, for the device-setting values that ConfigValueAdapter and
 * OtaDetailInfoRequest compare and copy (kinds 3-18, moved out of FieldGetter with their numbers): 3
 * and 5 read LevelValueData's level, 4 and 6 its value; 7 and 12-16 read OtaDetailInfo's status,
 * progress, enabled, updateAvailable, finished and failReason; 8, 11 read a version's name, 9, 17 its
 * raw text and 10, 18 its number.
 */
public final class SettingFieldGetter implements ConfigBlock {
    public final int kind;

    public SettingFieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.level;
            }
            case 4: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.value;
            }
            case 5: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.level;
            }
            case 6: {
                LevelValueData levelValueData = (LevelValueData) obj;
                levelValueData.getClass();
                return levelValueData.value;
            }
            case 7: {
                OtaDetailInfo deviceRecord = (OtaDetailInfo) obj;
                deviceRecord.getClass();
                return deviceRecord.status;
            }
            case 8: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.name;
            }
            case 9: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.raw;
            }
            case 10: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.version;
            }
            case 11: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.name;
            }
            case 12: {
                OtaDetailInfo deviceRecord = (OtaDetailInfo) obj;
                deviceRecord.getClass();
                return deviceRecord.progress;
            }
            case 13: {
                OtaDetailInfo deviceRecord = (OtaDetailInfo) obj;
                deviceRecord.getClass();
                return deviceRecord.enabled;
            }
            case 14: {
                OtaDetailInfo deviceRecord = (OtaDetailInfo) obj;
                deviceRecord.getClass();
                return deviceRecord.updateAvailable;
            }
            case 15: {
                OtaDetailInfo deviceRecord = (OtaDetailInfo) obj;
                deviceRecord.getClass();
                return deviceRecord.finished;
            }
            case 16: {
                OtaDetailInfo deviceRecord = (OtaDetailInfo) obj;
                deviceRecord.getClass();
                return deviceRecord.failReason;
            }
            case 17: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.raw;
            }
            case 18: {
                Endpoint endpoint = (Endpoint) obj;
                endpoint.getClass();
                return endpoint.version;
            }
            default:
                throw new IllegalArgumentException("No field for kind " + this.kind);
        }
    }
}
