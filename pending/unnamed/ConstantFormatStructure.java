/*
 * Holds a fixed text pattern and turns it into formatter and parser pieces. parseElements splits
 * the pattern into a leading run of span characters, a plain body and a trailing run of span
 * characters. It emits a span operation for each run and a plain string operation for the body,
 * while createFormatter uses the whole pattern unchanged. Equality, hashing and toString all
 * depend on the pattern alone.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.builders.ListBuilder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ConstantFormatStructure implements ArgumentMarker {
    public final String pattern;

    public ConstantFormatStructure(String str) {
        // Rejects a null pattern with a NullPointerException before storing it.
        str.getClass();
        this.pattern = str;
    }

    @Override // unnamed.ArgumentMarker
    public final ConstantFormatter createFormatter() {
        this.pattern.getClass();
        return new ConstantFormatter(this.pattern);
    }

    @Override // unnamed.ArgumentMarker
    public final ListPair parseElements() {
        // The second list of the returned pair always stays empty; an empty pattern leaves both
        // lists empty.
        List firstLiteral = EmptyList.INSTANCE;
        List list = firstLiteral;
        String pattern = this.pattern;
        if (pattern.length() != 0) {
            ListBuilder pendingState = TaskUtils.newPendingSource();
            String body = "";
            // Worked case, writing s for a span character: "ssabs" gives prefix "ss" and leaves
            // "abs", which then yields body "ab" and suffix "s", so the result is span("ss"),
            // plain("ab"), span("s").
            if (CharClass.isSpanChar(pattern.charAt(0))) {
                String prefix;
                int length = pattern.length();
                int i = 0;
                while (true) {
                    if (i < length) {
                        if (!CharClass.isSpanChar(pattern.charAt(i))) {
                            prefix = pattern.substring(0, i);
                            break;
                        }
                        i++;
                    } else {
                        prefix = pattern;
                        break;
                    }
                }
                List prefixSpan = CollectionsKt.listOf(new PredefinedStringMatcher(prefix));
                pendingState.add(new SpanOperation(prefixSpan));
                int length2 = pattern.length();
                int i2 = 0;
                while (true) {
                    if (i2 < length2) {
                        if (!CharClass.isSpanChar(pattern.charAt(i2))) {
                            pattern = pattern.substring(i2);
                            break;
                        }
                        i2++;
                    } else {
                        // When every character is a span character the remainder is empty, so only
                        // the prefix span is emitted.
                        pattern = "";
                        break;
                    }
                }
            }
            // At this point the remaining text is empty or starts with a non-span character, so
            // both backward scans below always stop at a non-span index and the body is never
            // empty.
            if (pattern.length() > 0) {
                boolean endsWithSpan = CharClass.isSpanChar(pattern.charAt(pattern.length() - 1));
                if (endsWithSpan) {
                    for (int index = pattern.length() - 1; -1 < index; index--) {
                        if (!CharClass.isSpanChar(pattern.charAt(index))) {
                            body = pattern.substring(0, index + 1);
                            break;
                        }
                    }
                    pendingState.add(new PlainStringOperation(body));
                    for (int index = pattern.length() - 1; -1 < index; index--) {
                        if (!CharClass.isSpanChar(pattern.charAt(index))) {
                            pattern = pattern.substring(index + 1);
                            break;
                        }
                    }
                    List suffixSpan = CollectionsKt.listOf(new PredefinedStringMatcher(pattern));
                    pendingState.add(new SpanOperation(suffixSpan));
                } else {
                    // With no trailing span run, the whole remainder becomes one plain string
                    // operation.
                    pendingState.add(new PlainStringOperation(pattern));
                }
            }
            firstLiteral = TaskUtils.finishSource(pendingState);
        }
        return new ListPair(firstLiteral, list);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ConstantFormatStructure) {
            return Intrinsics.areEqual(this.pattern, ((ConstantFormatStructure) obj).pattern);
        }
        return false;
    }

    public final int hashCode() {
        return this.pattern.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstantFormatStructure(");
        return LogUtils.appendChar(sb, this.pattern, ')');
    }
}
