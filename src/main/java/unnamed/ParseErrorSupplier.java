/*
 * Wraps one source object as a zero-argument function whose result depends on kind. Kind 0 returns
 * the source list, and kind 1 calls a supplier but returns an empty list on
 * SSLPeerUnverifiedException. Kinds 2 and 3 build "Unexpected end of input" messages from a parser
 * position or step, kind 4 delegates to yga.c, and any other kind joins the three parts of an
 * Int96 into one BigInteger.
 */
package unnamed;

import java.math.BigInteger;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

public final class ParseErrorSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * The arity passed to Lambda is 0, to match Function0.
     */
    public ParseErrorSupplier(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return (List) source;
            case 1:
                try {
                    // lets the checked exception below be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    source = (List) ((Function0) source).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A failed peer verification yields an empty list instead of propagating the
                    // exception.
                    source = EmptyList.INSTANCE;
                }
                return source;
            case 2:
                return "Unexpected end of input: yet to parse ".concat(((ParserPosition) source).b());
            case 3:
                return LogUtils.appendChar(new StringBuilder("Unexpected end of input: yet to parse '"), ((PlainStringParseStep) source).a, '\'');
            case 4:
                return yga.c((lu9) source);
            default:
                Int96 wr = (Int96) source;
                // Joins g, w and x as successive 32-bit words with g the highest. For example,
                // g=1, w=0, x=2 gives 2^64 + 2 when every part is non-negative and fits in 32
                // bits.
                return BigInteger
                        .valueOf(wr.g)
                        .shiftLeft(32)
                        .or(BigInteger.valueOf(wr.w))
                        .shiftLeft(32)
                        .or(BigInteger.valueOf(wr.x));
        }
    }
}
