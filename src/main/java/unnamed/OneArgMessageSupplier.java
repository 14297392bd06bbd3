/*
 * Builds one message text around a single string on demand, choosing the fixed text by the type
 * code given at construction; invoke rebuilds it on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OneArgMessageSupplier implements Function0 {
    public final int type;
    public final String value;

    public OneArgMessageSupplier(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // unnamed.MessageSupplier
    public final Object invoke() {
        String str = this.value;
        // Several codes give the same text: 0 and 19, 2 and 3, 7 and 8, 14, 15 and 17, and 16 and
        // 18.
        switch (this.type) {
            case 0:
                return StringFormat.D("[AudioInput_", str, "]");
            case 1:
                return StringFormat.D("[AudioOutput_", str, "]");
            case 2:
                return StringFormat.i("send data: ", str);
            case 3:
                return StringFormat.i("send data: ", str);
            case 4:
                return StringFormat.C(str, ": parse ability from iot-shadow failed!");
            case 5:
                return StringFormat.D("refresh device list after ", str, " is unbound.");
            case 6:
                return StringFormat.D("Failed to get device(", str, ") from memory cache, refresh device list. ");
            case 7:
                return StringFormat.C(str, ".zone3 is invalid");
            case 8:
                return StringFormat.C(str, ".zone3 is invalid");
            case 9:
                // Code 9 returns the string itself with no added text.
                return str;
            case 10:
                return StringFormat.i("shareId: ", str);
            case 11:
                return StringFormat.i("region: ", str);
            case 12:
                return StringFormat.D("Bind property value observer failed to device ", str, " ");
            case 13:
                return StringFormat.D("Device ", str, " is not found!");
            case 14:
                return StringFormat.i("Invalid args: sn=", str);
            case 15:
                return StringFormat.i("Invalid args: sn=", str);
            case 16:
                return StringFormat.C(str, ": Device not found!");
            case 17:
                return StringFormat.i("Invalid args: sn=", str);
            case 18:
                return StringFormat.C(str, ": Device not found!");
            case 19:
                return StringFormat.D("[AudioInput_", str, "]");
            default:
                // Every code outside 0 to 19, negative ones included, ends here: value a.mp4 gives
                // Creating new MP4 muxer engine for output file: a.mp4.
                return "Creating new MP4 muxer engine for output file: ".concat(str);
        }
    }
}
