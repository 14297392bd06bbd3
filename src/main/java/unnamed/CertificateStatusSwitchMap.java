/*
 * Maps each CertificateStatus ordinal to a fixed case number from 1 to 7 for switch statements
 * over that enum. Each entry is set in its own try block, so a constant missing at run time leaves
 * its slot at 0 instead of failing class loading.
 */
package unnamed;

public abstract class CertificateStatusSwitchMap {
    /**
     * The array is sized from the current enum, so any constant not listed below also maps to 0,
     * which no case number uses.
     */
    public static final int[] $SwitchMap$unnamed$CertificateStatus = new int[CertificateStatus.values().length];

    static {
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.DATE_INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.ID_MISMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.NOT_YET_VALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.UNTRUSTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CertificateStatus[CertificateStatus.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
