/*
 * Immutable record of a finished continuation: its result, a cancel handler, an on-cancellation
 * function, an idempotent-resume token and a cancellation cause. equals, hashCode and toString
 * cover all five fields. copy$default builds a copy in which only the cancel handler and the cause
 * can change. The second constructor replaces omitted arguments with null according to a bitmask.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bit 2 keeps the current cancelHandler and bit 16 keeps the current cancelCause, ignoring the
     * matching argument; when a bit is clear the argument is used, even if it is null. With i = 16
     * the copy takes the new handler and keeps the old cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancelHandler cancelHandler, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        CancelHandler cont = cancelHandler;
        Function3 function32 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, cont, function32, obj2, th);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        // Null-safe comparison of each of the five fields; the first difference returns false.
        if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, other.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.result;
        // Folds the five fields in declaration order with multiplier 31, counting null as 0, which
        // keeps it consistent with equals.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int result2 = (result + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function3 function3 = this.onCancellation;
        Object obj2 = this.idempotentResume;
        int result3 = (((result2 + (function3 == null ? 0 : function3.hashCode())) * 31) + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return result3 + (th != null ? th.hashCode() : 0);
    }

    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedContinuation(Object obj, CancelHandler cancelHandler, Function3 function3, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = function3;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    public CompletedContinuation(Object obj, CancelHandler cancelHandler, Function3 function3, Throwable th, int i) {
        // Bits 2, 4 and 16 null out cancelHandler, onCancellation and the cause; idempotentResume
        // is always null here. With i = 20 (16 + 4), only cancelHandler survives from the optional
        // arguments.
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : function3, (Object) null, (i & 16) != 0 ? null : th);
    }
}
