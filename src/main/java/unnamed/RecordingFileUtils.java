/*
 * Moves a recording file into a share folder under the user root, in a "dual" or "single"
 * subfolder chosen by the flag, and keeps its file name.
 */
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
        AccountManager holder = AccountManager.INSTANCE;
        String shareDir = PathStrings.resolve(UserSession.INSTANCE.rootDir, "live_record_nvt3_share");
        String sharePath = PathStrings.join(shareDir, input ? "dual" : "single");
        // The '/' segments are walked from the end to find the last non-empty one, so "a/b.mp4/"
        // still yields "b.mp4".
        List list = StringsKt.split(path, new String[]{"/"}, false, 0);
        ListIterator listIterator = list.listIterator(list.size());
        while (listIterator.hasPrevious()) {
            String fileName = (String) listIterator.previous();
            if (fileName.length() > 0) {
                String recordingPath = PathStrings.join(sharePath, fileName);
                String recordingDirPath = StringsKt.substringBeforeLast(recordingPath, File.separator, "");
                if (recordingDirPath.length() > 0) {
                    // Parent directories are created first so that renameTo has a folder to move
                    // into.
                    new File(recordingDirPath).mkdirs();
                }
                // Any file already at the target is deleted before the rename, so the new
                // recording replaces it.
                if (DirUtils.exists(recordingPath)) {
                    DirUtils.delete(recordingPath);
                }
                new File(path).renameTo(new File(recordingPath));
                return;
            }
        }
        // Reached only when every segment is empty, for example for the path "/" or "//".
        Failures.raise("List contains no element matching the predicate.");
    }
}
