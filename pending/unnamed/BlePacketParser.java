package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;

/**
 * Parses one BLE packet: a "type:uuid" header line, then the JSON body, read by MessageTask into the
 * packet of that type (moved out of RecordingFileUtils, which held it beside the recording move).
 */
public abstract class BlePacketParser {
    public static final Object parse(PacketSource packetSource, byte[] data) {
        Object copyArrayOfRange;
        Integer firstNewLineIndex = Integer.valueOf(-1);
        int len = data.length;
        int i2 = 0;
        while (true) {
            if (i2 >= len) {
                break;
            } else if (data[i2] == 10) {
                firstNewLineIndex = Integer.valueOf(i2);
                break;
            } else {
                i2++;
            }
        }
        if (firstNewLineIndex.intValue() != -1) {
            String headerStr = StringsKt.decodeToString(ArraysKt.copyOfRange(data, 0, firstNewLineIndex.intValue()));
            byte[] jsonBytes = ArraysKt.copyOfRange(data, firstNewLineIndex.intValue() + 1, data.length);
            List list = StringsKt.split(headerStr, new String[]{":"}, false, 0);
            if (list.size() == 2) {
                String type = (String) list.get(0);
                String uuid = (String) list.get(1);
                java.util.Iterator it = java.util.Arrays.asList(FrameType.values()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        copyArrayOfRange = null;
                        break;
                    }
                    copyArrayOfRange = it.next();
                    if (Intrinsics.areEqual(((FrameType) copyArrayOfRange).getValue(), type)) {
                        break;
                    }
                }
                FrameType packetType = (FrameType) copyArrayOfRange;
                if (packetType != null) {
                    ValueBox waiter = new ValueBox();
                    Function0 task = new MessageTask(waiter, uuid, packetType, packetSource, jsonBytes);
                    try {
                        task.invoke();
                    } catch (Exception e) {
                        SdkLogger.errorMessage(6, null, ExceptionsKt.stackTraceToString(e), null);
                    }
                    return waiter.value;
                }
                ErrorLogHelper.error(Strings.concat("Unknown BlePacketType: ", type));
            } else {
                ErrorLogHelper.error("Invalid header format");
            }
        } else {
            ErrorLogHelper.error("Invalid byte array, missing \\n delimiter");
        }
        return null;
    }
}
