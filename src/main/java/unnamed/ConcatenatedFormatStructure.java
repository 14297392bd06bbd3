/*
 * Format built from a list of non-concatenated parts held in a. formatter and parser each build
 * the matching piece from every part in list order and join the pieces. Equality, hash and text
 * form all derive from that list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.ConcatenatedFormatter;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public class ConcatenatedFormatStructure implements FormatStructure {
    public final List<NonConcatenatedFormatStructure> a;

    public ConcatenatedFormatStructure(List<NonConcatenatedFormatStructure> list) {
        this.a = list;
    }

    @Override
    public FormatterStructure formatter() {
        ArrayList l = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.a, 10));
        for (NonConcatenatedFormatStructure format : this.a) {
            l.add(format.formatter());
        }
        // A single part's formatter is returned as is rather than wrapped; an empty list and lists
        // of two or more parts get a ConcatenatedFormatter.
        if (l.size() == 1) {
            return (FormatterStructure) CollectionsKt.single(l);
        }
        return new ConcatenatedFormatter(l);
    }

    @Override
    public ParserStructure parser() {
        ArrayList l = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.a, 10));
        for (NonConcatenatedFormatStructure format : this.a) {
            l.add(format.parser());
        }
        return ParserKt.concat(l);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConcatenatedFormatStructure) && Intrinsics.areEqual(this.a, ((ConcatenatedFormatStructure) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so all parts appear. With parts printing as A and B,
        // the result is ConcatenatedFormatStructure(A, B).
        return new StringBuilder("ConcatenatedFormatStructure(").append(CollectionsKt.joinToString(this.a, ", ", "", "", -1, "...", null)).append(')').toString();
    }
}
