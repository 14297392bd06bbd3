package unnamed;

/**
 * A registered texture: its id, and release to unregister it.
 */
public interface RegisteredTexture {
    long getId();

    void release();
}
