package unnamed;

public abstract class RangeIterator implements IndexCursor
{
    public final long first;
    public final long last;
    public long current;
    
    public RangeIterator(final long first, final long last) {
        this.first = first;
        this.last = last;
        this.current = first - 1L;
    }
    
    public final void checkCurrent() {
        final long current = this.current;
        if (current >= this.first && current <= this.last) {
            return;
        }
        Assertions.fail();
    }
    
    @Override
    public final boolean next() {
        ++this.current;
        return this.current <= this.last;
    }
}
