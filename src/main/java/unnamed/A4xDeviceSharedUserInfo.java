package unnamed;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xDeviceSharedUserInfo.
 * A4xDeviceSharedUserInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xDeviceSharedUserInfo {
    public final Integer userId;
    public final String serialNumber;
    public final Integer roleId;
    public final Integer role;
    public final String userName;
    public final String userEmail;
    public final String userPhone;

    /**
     * The form A4xDeviceSharedUserInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public A4xDeviceSharedUserInfo(int bitMask, Integer userId, String serialNumber, Integer roleId, Integer role, String userName, String userEmail, String userPhone) {
        this.userId = (bitMask & 1) != 0 ? userId : null;
        this.serialNumber = (bitMask & 2) != 0 ? serialNumber : null;
        this.roleId = (bitMask & 4) != 0 ? roleId : null;
        this.role = (bitMask & 8) != 0 ? role : null;
        this.userName = (bitMask & 16) != 0 ? userName : null;
        this.userEmail = (bitMask & 32) != 0 ? userEmail : null;
        this.userPhone = (bitMask & 64) != 0 ? userPhone : null;
    }
}
