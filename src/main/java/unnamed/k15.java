package unnamed;

/**
 * A registered texture: its id, and release to unregister it.
 */
public interface k15 {
    long getId();

    void release();
}
