/*
 * Routes an iterator of entries to a RecordSink according to a fixed mode and the flags of a
 * RepeatingKey.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyVisitor {

    public final int mode;

    public RepeatingKeyVisitor(int mode) {
        this.mode = mode;
    }

    public final void dispatch(RepeatingKey key, Iterator<?> entries, RecordSink sink) {
        switch (mode) {
            case 0:
                // mode 0 leaves the entries untouched
                break;
            default:
                // Every nonzero mode takes this path; for a key without repeating set, the error
                // is logged and its entries are left unread.
                if (!key.repeating) {
                    ErrorLogHelper.log("non repeating key");
                    break;
                }
                if (key.cacheable) {
                    // depth is read from the ThreadLocalState of the current thread.
                    ThreadLocalState state = (ThreadLocalState) ThreadLocalState.current.get();
                    // past a depth of 20 the entries go straight to the sink instead of through the key
                    if (state.depth > 20) {
                        while (entries.hasNext()) {
                            String keyName = key.key;
                            // Each entry is paired with key.key and handed to sink.accept,
                            // bypassing key.visit.
                            sink.accept(entries.next(), keyName);
                        }
                        break;
                    } else {
                        key.visit(entries, sink);
                        break;
                    }
                } else {
                    // Keys that are not cacheable always go to key.visit, whatever the depth.
                    key.visit(entries, sink);
                    break;
                }
        }
    }

    private final void handleEntries(RepeatingKey key, Iterator<?> entries, RecordSink sink) {
    }
}
