package unnamed;

/**
 * The IoT command that formats a device's SD card (serial name
 * com.netviewtech.sdk.iot.packets.cmd.IoTFormatSDCardV1CMD). It carries no fields; FormatSdCardCommandSerializer
 * writes and reads it as an empty structure.
 */
public final class FormatSdCardCommand {

    public FormatSdCardCommand() {
    }

    @Override
    public String toString() {
        return "FormatSdCardCommand()";
    }
}
