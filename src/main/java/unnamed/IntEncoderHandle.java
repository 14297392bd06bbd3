/*
 * EncoderHandle built from an int, which is passed unchanged to the parent constructor.
 */
package unnamed;

public final class IntEncoderHandle extends EncoderHandle {

    public IntEncoderHandle(int v) {
        super(v);
    }
}
