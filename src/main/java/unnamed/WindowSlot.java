package unnamed;

/**
 * One position of the sliding-window transporter's receive window (five of them): the sequence
 * number of the chunk last received there, -1 while none.
 */
public final class WindowSlot {
    public final int index;
    public int sequence = -1;

    public WindowSlot(int index) {
        this.index = index;
    }
}
