package unnamed;

import io.ktor.util.DelegatingMutableSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** A set view over another set whose elements are converted both ways (ktor's DelegatingMutableSet). */
public class ConvertingSet extends DelegatingMutableSet {

    public ConvertingSet(Set delegate, Function1 convertTo, Function1 convert) {
        super(delegate, convertTo, convert);
    }
}
