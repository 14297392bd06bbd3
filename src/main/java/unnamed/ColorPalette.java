package unnamed;

/**
 * What a {@link ColorPaletteSource} creates; callers call no members on it.
 */
public interface ColorPalette {
}
