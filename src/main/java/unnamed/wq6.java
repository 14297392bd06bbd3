package unnamed;

/** The source a Repository of kind 26 reads: z holds its Android context. */
public class wq6 {
    public final Object z;

    public wq6(Object context) {
        this.z = context;
    }
}
