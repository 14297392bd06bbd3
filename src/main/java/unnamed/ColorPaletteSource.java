/*
 * Single-method interface that builds a ColorPalette from an alpha type, a ResourceItem and an int
 * array.
 */
package unnamed;

public interface ColorPaletteSource {

    ColorPalette createPalette(int alphaType, ResourceItem eraser, int[] luminanceBits);

}
