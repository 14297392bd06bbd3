package unnamed;

/** One detected face's position as the RTC engine reports it (SwitchCallback kind 12 copies it from AgoraFacePositionInfo). */
public final class FacePositionData {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int distance;

    public FacePositionData(int x, int y, int width, int height, int distance) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "FacePositionData(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", distance=" + distance + ")";
    }
}
