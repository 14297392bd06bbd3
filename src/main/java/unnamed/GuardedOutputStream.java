/*
 * Writes through to the wrapped stream, then checks the guards list after each write and before
 * closing. With an empty guards list, every operation behaves as a plain pass-through. A non-empty
 * list sends single-byte and ranged writes to HashCombiner.iteratorError, and sends whole-array
 * writes and close down per-entry paths.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends FilterOutputStream {

    public static final int STATE_DEFAULT = 0;
    public final ArrayList guards;

    public GuardedOutputStream(OutputStream outputStream, ArrayList invokeOnFlush) {
        super(outputStream);
        // The list is kept by reference, so entries the caller adds later take effect on the next
        // write or close.
        this.guards = invokeOnFlush;
    }

    @Override
    public final void close() {
        try {
            ArrayList guards = this.guards;
            int size = guards.size();
            int i = 0;
            while (i < size) {
                Object guard = guards.get(i);
                i++;
                // If Check.fail returns, close returns without closing the wrapped stream.
                if (guard != null) {
                    Check.fail();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable ignored) {
                }
            }
            // Reached only when the list is empty or every entry is null.
            super.close();
        } catch (Throwable th) {
            // rethrow hands any throwable, checked or not, to the caller unchanged, even though
            // close declares no exceptions.
            throw rethrow(th);
        }
    }

    @Override
    public final void write(byte[] bArr) {
        try {
            // The whole array goes to the wrapped stream in one call, and only the first guard is
            // examined afterward.
            this.out.write(bArr);
            Iterator it = this.guards.iterator();
            if (!it.hasNext()) {
                return;
            }
            if (it.next() == null) {
                int length = bArr.length;
                throw null;
            }
            Check.fail();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void write(int i) throws IOException {
        // Bytes reach the wrapped stream before the guard check, so they are written even when the
        // method then throws.
        this.out.write(i);
        Iterator it = this.guards.iterator();
        if (it.hasNext()) {
            throw HashCombiner.iteratorError(it);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i3) throws IOException {
        this.out.write(bArr, i, i3);
        Iterator it = this.guards.iterator();
        if (it.hasNext()) {
            throw HashCombiner.iteratorError(it);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
