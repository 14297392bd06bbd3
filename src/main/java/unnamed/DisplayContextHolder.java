package unnamed;

/** The source a Repository of kind 26 reads: z holds its Android context. */
public class DisplayContextHolder {
    public final Object z;

    public DisplayContextHolder(Object context) {
        this.z = context;
    }
}
