package unnamed;

public abstract class CancellableFuture extends zp implements rp {
    @Override
    public final boolean isCancelled() {
        return this.g instanceof lp;
    }
}
