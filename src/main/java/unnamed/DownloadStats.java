package unnamed;

/** What a finished download reports: its average speed. */
public final class DownloadStats {
    private final long speed;

    public DownloadStats(long speed) {
        this.speed = speed;
    }

    public long getSpeed() {
        return speed;
    }
}
