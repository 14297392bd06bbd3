package unnamed;

/** Information set on a wrapped camera image (bn8) in place of the image's own. */
public class rh1 {
    public final ux8 info;

    public rh1(ux8 info) {
        this.info = info;
    }
}
