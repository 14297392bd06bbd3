package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker qualifier that TypeKey uses for "no qualifier": a key carrying it names the bare type. */
@Retention(RetentionPolicy.RUNTIME)
@interface Unqualified {
}
