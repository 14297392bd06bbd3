package unnamed;

/**
 * A barcode's SMS payload (BarcodeResult.getDimensions): the message, the phone number it goes to
 * and the payload type (ProxyHandler passes 0).
 */
public final class Dimensions {
    public final String message;
    public final String phoneNumber;
    public final int type;

    public Dimensions(String message, String phoneNumber, int type) {
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getType() {
        return type;
    }
}
