package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements bp4 {
    public final List<th7> a;

    public ConcatenatedFormatStructure(List<th7> list) {
        this.a = list;
    }

    @Override
    public a82 a() {
        ArrayList l = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.a, 10));
        for (th7 format : this.a) {
            l.add(format.a());
        }
        if (l.size() == 1) {
            return (a82) v02.T(l);
        }
        return new a82();
    }

    @Override
    public wo7 b() {
        ArrayList l = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.a, 10));
        for (th7 format : this.a) {
            l.add(format.b());
        }
        return d2b.b(l);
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
        return new StringBuilder("ConcatenatedFormatStructure(").append(CollectionsKt.joinToString(this.a, ", ", "", "", -1, "...", null)).append(')').toString();
    }
}
