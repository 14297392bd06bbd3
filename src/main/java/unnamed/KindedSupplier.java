/*
 * Runs one of four actions on its stored value, chosen by kind, and lets any exception escape
 * unchanged.
 */
package unnamed;

import okio.Buffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedSupplier implements Function0 {
    public final Object value;
    public final int kind;


    @Override // unnamed.MessageSupplier
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 copies the array into a new okio Buffer, so later changes to the
                    // array don't reach the buffer.
                    byte[] bArr = (byte[]) this.value;
                    int length = bArr.length;
                    Buffer byteBufferQueue = new Buffer();
                    byteBufferQueue.write(bArr, 0, length);
                    return byteBufferQueue;
                case 1:
                    return ((ByteSource) this.value).readByteArray();
                case 2:
                    ((ByteSource) this.value).close();
                    // Closing yields Unit, so every branch has a return value.
                    return Unit.INSTANCE;
                default:
                    return this.value;
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as is rather than being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception passes without a throws clause. The
        // RuntimeException return type lets callers write throw, but the method never returns.
        throw (T) thrown;
    }

    public KindedSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
