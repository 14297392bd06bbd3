package unnamed;

/** Turns the camera by the given pan (x) and tilt (y) degrees. */
public final class PtzCommand extends MediaSourceCommand {
    public final int x;
    public final int y;

    public PtzCommand(int x, int y) {
        super("ptz");
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "PtzCommand(x=" + x + ", y=" + y + ")";
    }
}
