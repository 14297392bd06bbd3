/*
 * Lazily builds a log message for one of several failure kinds from two strings and an exception,
 * so the text is only assembled when invoke runs. kind selects the template. Every template ends
 * with the exception's stack trace, and kinds 1 and 3 also include its error result string. Kinds
 * 4 to 7 and 9 to 11 are built with a StringBuilder and returned at once; the rest go through
 * StringFormat helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public final class TwoArgErrorMessageSupplier implements Function0 {
    /**
     * Selects the template; values 0 to 12 have their own, and anything else falls to the
     * delete-relationship text.
     */
    public final int kind;
    /**
     * Inserted first in every template; for kinds 4, 7 and 10 it is labeled json.
     */
    public final String primary;
    /**
     * Inserted second; for kinds 4, 7 and 10 it is labeled error.
     */
    public final String secondary;
    public final Exception error;

    public TwoArgErrorMessageSupplier(int kind, Exception error, String primary, String secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb;
        Object string;
        switch (this.kind) {
            case 5:
                // Kinds 5, 6, 9 and 11 share one shape; for example, primary "A" and secondary "B"
                // under kind 9 give "reject approval (A) error(B): " plus the trace.
                sb = new StringBuilder("request share(");
                sb.append(this.primary);
                sb.append(") error(");
                sb.append(this.secondary);
                sb.append("): ");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 6:
                sb = new StringBuilder("get shareId for ");
                sb.append(this.primary);
                sb.append(" error(");
                sb.append(this.secondary);
                sb.append("): ");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 9:
                sb = new StringBuilder("reject approval (");
                sb.append(this.primary);
                sb.append(") error(");
                sb.append(this.secondary);
                sb.append("): ");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 11:
                sb = new StringBuilder("accept approval (");
                sb.append(this.primary);
                sb.append(") error(");
                sb.append(this.secondary);
                sb.append("): ");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 4:
                // Kinds 4, 7 and 10 use a json:, error:, stack: layout; for example, kind 4 gives
                // "Get sharing info by code failed: json:A, error:B, stack:" followed by the
                // trace.
                sb = new StringBuilder("Get sharing info by code failed: json:");
                sb.append(this.primary);
                sb.append(", error:");
                sb.append(this.secondary);
                sb.append(", stack:");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 7:
                sb = new StringBuilder("Create sharing link failed: json:");
                sb.append(this.primary);
                sb.append(", error:");
                sb.append(this.secondary);
                sb.append(", stack:");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 10:
                sb = new StringBuilder("Finish sharing by using code failed: json:");
                sb.append(this.primary);
                sb.append(", error:");
                sb.append(this.secondary);
                sb.append(", stack:");
                sb.append(ExceptionsKt.stackTraceToString(this.error));
                return sb.toString();
            case 0:
                // The remaining kinds pass five pieces to StringFormat.concat, alternating the
                // caller's strings with fixed separators and ending with the trace.
                string = StringFormat.concat(this.primary, "", this.secondary, ", error: ", ExceptionsKt.stackTraceToString(this.error));
                break;
            case 1:
                // Converts the exception to an error result and its string form, which is placed
                // inside error( ) before the trace.
                String c = ErrorResultsKt.toErrorResultString(ErrorResultsKt.toErrorResult(this.error));
                String b = ExceptionsKt.stackTraceToString(this.error);
                string = StringFormat.finish(StringFormat.builder(this.primary, " read properties ", this.secondary, " error(", c), "): ", b);
                break;
            case 2:
                string = StringFormat.concat(this.primary, " sendCommand failed:", this.secondary, ", stack: ", ExceptionsKt.stackTraceToString(this.error));
                break;
            case 3:
                String c2 = ErrorResultsKt.toErrorResultString(ErrorResultsKt.toErrorResult(this.error));
                String b2 = ExceptionsKt.stackTraceToString(this.error);
                string = StringFormat.finish(StringFormat.builder(this.primary, ".", this.secondary, " error(", c2), "): ", b2);
                break;
            case 8:
                string = StringFormat.concat(this.primary, " enable relationship error(", this.secondary, "): ", ExceptionsKt.stackTraceToString(this.error));
                break;
            case 12:
                string = StringFormat.concat(this.primary, " disable relationship error(", this.secondary, "): ", ExceptionsKt.stackTraceToString(this.error));
                break;
            // Any kind without its own case, including negative values and values above 12, lands
            // here.
            default:
                string = StringFormat.concat(this.primary, " delete relationship error(", this.secondary, "): ", ExceptionsKt.stackTraceToString(this.error));
                break;
        }
        return string;
    }
}
