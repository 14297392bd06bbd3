package unnamed;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;

public abstract class RecordingFileUtils {
    public static final void moveRecording(String path, boolean input) {
        ConfigHolder holder = AccountManager.INSTANCE;
        String shareDir = PathUtils2.resolve(UserSession.INSTANCE.rootDir, "live_record_nvt3_share");
        String sharePath = PathUtils2.join(shareDir, input ? "dual" : "single");
        List list = StringsKt.split(path, new String[]{"/"}, false, 0);
        ListIterator listIterator = list.listIterator(list.size());
        while (listIterator.hasPrevious()) {
            String fileName = (String) listIterator.previous();
            if (fileName.length() > 0) {
                String recordingPath = PathUtils2.join(sharePath, fileName);
                String recordingDirPath = StringsKt.substringBeforeLast(recordingPath, File.separator, "");
                if (recordingDirPath.length() > 0) {
                    new File(recordingDirPath).mkdirs();
                }
                if (DirUtils.exists(recordingPath)) {
                    DirUtils.delete(recordingPath);
                }
                new File(path).renameTo(new File(recordingPath));
                return;
            }
        }
        Failures.raise("List contains no element matching the predicate.");
    }

    public static final Packet parse(PacketSource packetSource, byte[] data) {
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
                hq entries = (hq) PacketType.getEntries();
                eq it = new eq(entries, 0);
                while (true) {
                    if (!it.hasNext()) {
                        copyArrayOfRange = null;
                        break;
                    }
                    copyArrayOfRange = it.next();
                    if (Intrinsics.areEqual(((PacketType) copyArrayOfRange).getValue(), type)) {
                        break;
                    }
                }
                PacketType packetType = (PacketType) copyArrayOfRange;
                if (packetType != null) {
                    Ref.ObjectRef waiter = new Ref.ObjectRef();
                    Function0 task = new MessageTask(waiter, uuid, packetType, packetSource, jsonBytes);
                    try {
                        task.invoke();
                    } catch (Exception e) {
                        Logger2.errorMessage(6, null, ExceptionsKt.stackTraceToString(e), null);
                    }
                    return (Packet) waiter.g;
                }
                Logger3.error(Strings.concat("Unknown BlePacketType: ", type));
            } else {
                Logger3.error("Invalid header format");
            }
        } else {
            Logger3.error("Invalid byte array, missing \\n delimiter");
        }
        return null;
    }
}
