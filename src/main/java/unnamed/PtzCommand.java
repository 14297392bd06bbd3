package unnamed;

/** Turns the camera by x and y degrees (the "ptz" command of a live source). */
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
