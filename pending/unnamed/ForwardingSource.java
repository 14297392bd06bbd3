/*
 * Wraps another SeekableSource and passes each size, open-state, criteria-match, seek and position
 * call straight to it, so the read position lives only in the wrapped source. The constructor also
 * stores an immutable copy of the given list as excludedKeys.
 */
package unnamed;

import java.util.List;

public final class ForwardingSource implements SeekableSource {

    public final SeekableSource source;
    public final ImmutableList excludedKeys;

    public ForwardingSource(SeekableSource source, List list) {
        this.source = source;
        this.excludedKeys = ImmutableList.copyOf(list);
    }

    @Override
    public final long getSize() {
        return this.source.getSize();
    }

    @Override
    public final boolean isOpen() {
        return this.source.isOpen();
    }

    @Override
    public final boolean matches(Criteria criteria) {
        return this.source.matches(criteria);
    }

    @Override
    public final void seek(long j) {
        this.source.seek(j);
    }

    @Override
    public final long getPosition() {
        return this.source.getPosition();
    }
}
