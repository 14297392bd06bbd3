/*
 * Lists named error conditions, each tied to a fixed negative integer code that getValue exposes.
 * The codes fall into -1xxx, -2xxx and -3xxx bands, with UnknownError at -9999 outside them. Every
 * code in the list is distinct. getEntries returns a list of the constants built once at class
 * load, in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ErrorCode {
    /**
     * -9999 sits far below every other code.
     */
    UnknownError(-9999),
    AccountNotRegistered(-1001),
    AccountInUse(-1002),
    InvalidEmail(-1011),
    InvalidPassword(-1012),
    IncorrectPassword(-1021),
    NotLoggedIn(-1022),
    LogInExpired(-1023),
    UserKickedOut(-1024),
    TokenMissing(-1025),
    PasswordOrVerifyCodeIncorrect(-1026),
    ReachRetryPasswordLimit(-1027),
    ReachAllRetryLimit(-1028),
    IncorrectVerifyCode(-1031),
    VerifyCodeRequired(-1032),
    ReachRequestVerifyCodeLimit(-1033),
    AccountAlreadyDeleted(-1050),
    NotPermissionToAccessDevice(-2001),
    CannotAccessDevice(-2002),
    DeviceNotSupportAlexa(-2003),
    ShareIdExpired(-2011),
    InvalidShareId(-2012),
    CannotShareToSelf(-2013),
    SharedDeviceInDifferentRegion(-2014),
    DeviceOnShutdown(-2103),
    DeviceAlreadyActivated(-2111),
    DeviceNotActivated(-2112),
    DeviceOffline(-2131),
    DeviceOnDormancy(-2133),
    DeviceNotExist(-2140),
    LocationNameUsed(-2201),
    LocationCannotDelete(-2211),
    InvalidBindDeviceRequestId(-3011),
    BindDeviceRequestExpired(-3012),
    BindDeviceRequestNotBeHandled(-3013),
    DeviceNotResponse(-3021),
    StartOtaBeRefused(-3111),
    OutdatedFirmware(-3112),
    NoFirmware(-3120);

    ErrorCode(final int value) {
        this.value = value;
    }

    /**
     * Fixed per constant by its declaration, for example -2131 for DeviceOffline.
     */
    private final int value;

    /**
     * Built once from values(), so each getEntries call returns this same list instead of the
     * fresh array values() creates.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
