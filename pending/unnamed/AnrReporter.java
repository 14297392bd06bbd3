/*
 * Collects report files from a directory, parses each one, keeps those whose check passes, sorts
 * them, and hands up to five, as a JSON array under the key anr_reports, to rzb.f together with
 * the whole sorted list. The method body sits inside the CrashShieldHandler pattern: it returns at
 * once when the class is flagged as crashing, and any Throwable goes to handleThrowable instead of
 * propagating to the caller.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public abstract class AnrReporter {
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
            return;
        }
        try {
            if (rq9.z()) {
                return;
            }
            File directory = rzb.b();
            // A missing directory and a failed listing both become an empty array, so rzb.f is
            // still called, with an empty JSON array.
            File[] listFiles = directory == null ? null : directory.listFiles(new od2(6));
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList arrayList = new ArrayList(listFiles.length);
            for (File file : listFiles) {
                arrayList.add(pzb.c(file));
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (((rj5) obj).a()) {
                    arrayList2.add(obj);
                }
            }
            final List sorted = CollectionsKt.sortedWith(arrayList2, new gm(0));
            final JSONArray jSONArray = new JSONArray();
            // at most the first five reports are sent
            zj5 it = (zj5) RangesKt.until(0, Math.min(sorted.size(), 5)).iterator();
            while (it.x) {
                jSONArray.put(sorted.get(it.nextInt()));
            }
            rzb.f("anr_reports", jSONArray, new hm(0, sorted));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AnrReporter.class);
        }
    }
}
