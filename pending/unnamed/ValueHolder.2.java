package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueHolder {
    public Function2 function;
}
