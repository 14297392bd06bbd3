package unnamed;

/** Describes where a loaded bitmap came from; BitmapLoadCallback receives it with the bitmap. */
public interface LoadSource {
}
