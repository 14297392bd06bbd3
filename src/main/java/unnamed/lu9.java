package unnamed;

/** A value whose message ParseErrorSupplier builds through yga.c. */
public interface lu9 {
}
