package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a list fixed at construction; kind tells the uses apart (0: a handshake's peer certificates).
 */
public final class ListSupplier implements Function0 {
    public final List list;
    public final int kind;

    public ListSupplier(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.list;
    }
}
