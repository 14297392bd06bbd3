/*
 * Reads the head string of a shared queue without removing it, under the queue's own lock, and
 * turns it into a pair; an empty head or one without exactly two parts gives null.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingPairStore {
    public static WeakReference instanceRef;
    public AacEncoder queue;

    public final synchronized PairValue peekPair() {
        AacEncoder queue = this.queue;
        String head;
        synchronized ((ArrayDeque) queue.deque) {
            head = (String) ((ArrayDeque) queue.deque).peek();
        }
        Pattern pattern = PairValue.PATTERN;
        boolean empty = TextUtils.isEmpty(head);
        PairValue pair = null;
        if (!empty) {
            // Entries are stored as "first!second".
            String[] parts = head.split("!", -1);
            // Limit -1 keeps empty trailing parts: "a!" gives two parts with an empty second,
            // while "a!b!c" gives three and so null.
            if (parts.length == 2) {
                pair = new PairValue(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
