/*
 * Declares abstract operations on a future's waiter chain, listener chain and value, plus a static
 * helper that reads a head slice and a tail slice of a file. The abstract members take a future,
 * or a waiter, with either a new value or an expected and a new value; the three cas methods
 * return a boolean. readFileRange resolves the path, uses the file length as the size, and opens
 * the file separately for the head and for the tail. Each read can fail on its own to null through
 * EOFException. Any other throwable propagates unchecked.
 */
package unnamed;

import kotlin.Pair;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;

public abstract class AtomicHelper{
    
    public abstract void setNextWaiter(FutureWaiter waiter, FutureWaiter waiter2);
    
    public abstract void setWaiterThread(FutureWaiter waiter, Thread thread);
    
    public abstract boolean casWaiters(AbstractCancellableFuture future, FutureWaiter expect, FutureWaiter updateWaiters);
    
    public abstract boolean casListeners(AbstractCancellableFuture future, Listener expect, Listener listeners);
    
    public abstract boolean casValue(AbstractCancellableFuture future, Object expect, Object value);
    
    public abstract FutureWaiter getWaitersOf(final AbstractCancellableFuture future);
    
    public abstract Listener getListenersOf(final AbstractCancellableFuture future);
    
    /**
     * Reads up to {@code headSize} bytes from the start and {@code tailSize} bytes from the end of the file.
     */
    public static Pair readFileRange(final Integer headSize, final Integer tailSize, final Integer minSize, final String path) {
        try {
            final ResolvedPath resolvedPath=PathResolver.resolve(path);
            final File f=resolvedPath.file;
            boolean exists = f.exists();
            byte[] buffer2 = null;
            TimestampHolder2 o;
            if (!exists) {
                o=null;
            }
            else {
                f.isFile();
                f.isDirectory();
                // A directory or other non-regular file gets -1 rather than 0, so it gets past the
                // zero-size test below and is handled by the size comparisons.
                final long v = f.isFile() ? f.length() : -1L;
                o=new TimestampHolder2(0);
                o.timestamp=v;
            }
            // A missing file, where o is null, and an empty regular file, where ts is 0, both fall
            // through to the pair of nulls at the end.
            if (o != null) {
                final long ts=o.timestamp;
                if (ts != 0L) {
                    // With minSize set, a file shorter than it returns no data at all. For
                    // example, minSize 512 and a 300-byte file give (null, null).
                    if (minSize != null && ts < minSize.intValue()) {
                        return new Pair(null, null);
                    }
                    byte[] buffer;
                    // The head is read only when the file is strictly longer than headSize. For a
                    // 1000-byte file, headSize 64 reads bytes 0–63, while headSize 1000 leaves the
                    // head null.
                    if(headSize.intValue()<ts) {
                        try {
                            // Keeps the EOFException catch legal when nothing else declares it.
                            if (false) {
                                throw (EOFException) null;
                            }
                            final File headFile = PathResolver.resolve(path).file;
                            try (FileInputStream input = new FileInputStream(headFile)) {
                                okio.Source source = okio.Okio.source(input);
                                buffer = ByteReads.readBytes(new SkippableStream(source), headSize);
                            }
                        } catch (EOFException e) {
                            // A short read at end of stream leaves the head null instead of
                            // failing the whole call.
                            buffer = null;
                        }
                    } else {
                        buffer = null;
                    }
                    // Unlike the head, the tail is also read when tailSize equals the file size.
                    // In that case the skip is 0 and the whole file is read.
                    if(tailSize.intValue()<=ts){
                        try {
                            final File tailFile = PathResolver.resolve(path).file;
                            try (FileInputStream input = new FileInputStream(tailFile)) {
                                okio.Source source = okio.Okio.source(input);
                                final SkippableStream stream = new SkippableStream(source);
                                // skip is the offset where the last tailSize bytes begin. For
                                // example, a 1000-byte file with tailSize 128 skips 872 bytes and
                                // reads bytes 872–999.
                                final long skip = ts - tailSize.intValue();
                                if(skip>0L){
                                    stream.skip(skip);
                                }
                                buffer2 = ByteReads.readBytes(stream, tailSize);
                            }
                        } catch (EOFException e) {
                        }
                    }
                    // The first element is the head and the second is the tail, and either may be
                    // null independently.
                    return new Pair(buffer, buffer2);
                }
            }
            return new Pair(null, null);
        } catch (Throwable error) {
            // Checked exceptions such as IOException from resolving or opening the file leave
            // through here undeclared. EOFException inside the two reads never reaches this point.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
