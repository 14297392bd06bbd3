package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues reports until they are taken for sending: report adds one with its type, drain takes
 * all queued so far in the order they were made.
 */
public final class ReportExceptionKt {
    /** A queued report and its type. */
    public static final class Entry {
        public final Object event;
        public final ReportType type;

        Entry(Object event, ReportType type) {
            this.event = event;
            this.type = type;
        }
    }

    private static final List<Entry> queued = new ArrayList<>();

    private ReportExceptionKt() {
    }

    public static void report(Object event, ReportType type) {
        synchronized (queued) {
            queued.add(new Entry(event, type));
        }
    }

    public static List<Entry> drain() {
        synchronized (queued) {
            List<Entry> taken = new ArrayList<>(queued);
            queued.clear();
            return taken;
        }
    }
}
