package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference, compared as Kotlin's FunctionReferenceImpl compares them (same
 * function of the same receiver). Kind 3 is ByteWriteChannel::flushAndClose as a suspend block,
 * started by ChannelWriting.close.
 */
public class MethodReference implements ConfigBlock {
    public final FunctionReferenceImpl reference;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, -1);
    }

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 3) {
            return ((ByteWriteChannel) reference.getBoundReceiver()).flushAndClose((Continuation) argument);
        }
        throw new UnsupportedOperationException("MethodReference " + reference.getName() + " is not invocable with one argument");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MethodReference && reference.equals(((MethodReference) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
