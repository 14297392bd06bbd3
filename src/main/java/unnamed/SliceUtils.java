/*
 * Picks the slices of a list that matter for a given time and logs the path and size of each one
 * picked.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class SliceUtils {

    public static volatile FileException firstError;
    public static volatile FileException secondError;
    public static final Object LOCK = new Object();

    /**
     * Each slice is judged against the start of the one after it in the list. With starts 10, 20
     * and 30 and time 25, the slice at 10 is dropped because the next starts at 20, while 20 and
     * 30 are kept; an empty list gives an empty result.
     */
    public static final ArrayList selectSlicesBefore(long time, List slices) {
        ArrayList arrayList = new ArrayList<>();
        int size = slices.size();
        int next;
        for (int i = 0; i < size; i = next) {
            long startTime = ((ObjectInfo) slices.get(i)).datetime;
            next = i + 1;
            Long nextStartTime;
            if (next < slices.size()) {
                nextStartTime = ((ObjectInfo) slices.get(next)).datetime;
            } else {
                nextStartTime = null;
            }
            // Keep slices at or after the time, the last slice, and the slice still running at the time
            if (startTime >= time || nextStartTime == null || nextStartTime > time) {
                arrayList.add(slices.get(i));
                SliceKey targetSession = ((ObjectInfo) slices.get(i)).sliceKey();
                // The path is built with "/" and then each "/" is swapped for File.separator for
                // the log line.
                String path = StringFormat.join(targetSession.root, "/", targetSession.path());
                String separator = File.separator;
                AppHelper.log(6, "Slice " + StringsKt.replace(path, "/", separator, false) + " file size: " + ((ObjectInfo) slices.get(i)).size
                        + " bytes.", null);
            }
        }
        return arrayList;
    }
}
