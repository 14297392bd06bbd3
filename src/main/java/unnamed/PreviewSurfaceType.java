/*
 * The three kinds of preview target: surface, texture or image.
 */
package unnamed;

public enum PreviewSurfaceType {
    surface,
    texture,
    image
}
