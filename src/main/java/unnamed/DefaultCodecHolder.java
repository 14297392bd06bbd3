/*
 * An interface constant holds one shared DefaultCodec, created when the interface initializes.
 */
package unnamed;

public interface DefaultCodecHolder {
    DefaultCodec DEFAULT = new DefaultCodec();
}
