package unnamed;

/**
 * A source read at a position: its size, whether it is open, whether it matches a Criteria, and
 * seek/getPosition to move and tell the read position (ForwardingSource passes each to the source
 * it wraps).
 */
public interface SeekableSource {
    long getSize();

    boolean isOpen();

    boolean matches(Criteria criteria);

    void seek(long position);

    long getPosition();
}
