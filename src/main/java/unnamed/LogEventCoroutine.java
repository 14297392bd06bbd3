/*
 * One suspend lambda class covers four logging tasks, chosen by $r8$classId; each takes an int and
 * writes one line to the holder's log through BillingLogger. Variant 0 maps the code to a
 * CryptoFailureType name, variant 1 logs a raw engine error code, variant 2 logs at info level the
 * elapsed time of the first published local audio frame, and variant 3 maps the code to a
 * MediaSourceType name. invoke builds a fresh instance with create and runs invokeSuspend once. No
 * variant suspends, so each one finishes inside that call and returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class LogEventCoroutine extends SuspendLambda implements ConfigBlock {
    /**
     * Values 0 to 3 pick a variant; any other value acts like 3, because every switch sends it to
     * default.
     */
    public final int $r8$classId;
    /**
     * Holds an error or type code, or elapsed milliseconds for variant 2; it is fixed at
     * construction.
     */
    public final int $code;
    public final AgoraRtcEngineHolder this$0;

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the code, holder and variant id into a new instance bound to the given
        // continuation, so each invocation gets its own state.
        switch (this.$r8$classId) {
            case 0:
                AgoraRtcEngineHolder agoraRtcEngineHolder = this.this$0;
                return new LogEventCoroutine(this.$code, agoraRtcEngineHolder, continuation, 0);
            case 1:
                int i = this.$code;
                return new LogEventCoroutine(this.this$0, i, continuation, 1);
            case 2:
                int i2 = this.$code;
                return new LogEventCoroutine(this.this$0, i2, continuation, 2);
            default:
                AgoraRtcEngineHolder agoraRtcEngineHolder2 = this.this$0;
                return new LogEventCoroutine(this.$code, agoraRtcEngineHolder2, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The value from invokeSuspend is dropped and Unit is returned directly, since the
                // body never suspends.
                LogEventCoroutine logEventCoroutine = (LogEventCoroutine) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                logEventCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                LogEventCoroutine logEventCoroutine2 = (LogEventCoroutine) create((Continuation) obj);
                Unit unit2 = Unit.INSTANCE;
                logEventCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                LogEventCoroutine logEventCoroutine3 = (LogEventCoroutine) create((Continuation) obj);
                Unit unit3 = Unit.INSTANCE;
                logEventCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                LogEventCoroutine logEventCoroutine4 = (LogEventCoroutine) create((Continuation) obj);
                Unit unit4 = Unit.INSTANCE;
                logEventCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                AgoraRtcEngineHolder agoraRtcEngineHolder = this.this$0;
                int i = this.$code;
                CryptoFailureType.Companion.getClass();
                // Linear search for the first entry whose code equals i; if none matches, obj2
                // stays null.
                Iterator it = CryptoFailureType.getEntries().iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj2 = it.next();
                        if (((CryptoFailureType) obj2).getCode() == i) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                CryptoFailureType cryptoFailureType = (CryptoFailureType) obj2;
                String name = cryptoFailureType != null ? cryptoFailureType.name() : null;
                // An unmatched code logs the name as "null"; for example, code 42 with no matching
                // entry logs "Encryption error: null(42)".
                BillingLogger.log(agoraRtcEngineHolder.log, "Encryption error: " + name + "(" + i + ")");
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AgoraRtcEngineHolder agoraRtcEngineHolder2 = this.this$0;
                int i2 = this.$code;
                BillingLogger.log(agoraRtcEngineHolder2.log, "Agora error: code=" + i2);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AgoraRtcEngineHolder agoraRtcEngineHolder3 = this.this$0;
                int i3 = this.$code;
                // This variant uses info, not log.
                BillingLogger.info(agoraRtcEngineHolder3.log, "First local audio frame published: elapsedMs=" + i3);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AgoraRtcEngineHolder agoraRtcEngineHolder4 = this.this$0;
                int i4 = this.$code;
                MediaSourceType.Companion.getClass();
                Iterator it2 = MediaSourceType.getEntries().iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj2 = it2.next();
                        // Matches on getType() rather than getCode().
                        if (((MediaSourceType) obj2).getType() == i4) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                MediaSourceType mediaSourceType = (MediaSourceType) obj2;
                String name2 = mediaSourceType != null ? mediaSourceType.name() : null;
                // Same format as variant 0: the name, or "null", followed by the code in
                // parentheses.
                BillingLogger.log(agoraRtcEngineHolder4.log, "Permission error: " + name2 + "(" + i4 + ")");
                return Unit.INSTANCE;
        }
    }

    /**
     * Both constructors store the same three values and differ only in parameter order; create
     * uses this one for variants 0 and 3 and the other one for 1 and 2. Arity 1 matches the single
     * Continuation argument of invoke.
     */
    public LogEventCoroutine(int i, AgoraRtcEngineHolder agoraRtcEngineHolder, Continuation continuation, int i2) {
        super(1, continuation);
        this.$r8$classId = i2;
        this.$code = i;
        this.this$0 = agoraRtcEngineHolder;
    }

    public LogEventCoroutine(AgoraRtcEngineHolder agoraRtcEngineHolder, int i, Continuation continuation, int i2) {
        super(1, continuation);
        this.$r8$classId = i2;
        this.this$0 = agoraRtcEngineHolder;
        this.$code = i;
    }
}
