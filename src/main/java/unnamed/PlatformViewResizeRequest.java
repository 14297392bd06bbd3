package unnamed;

/** A "resize" request of the platform-views channel: the view id and its new logical size. */
public final class PlatformViewResizeRequest {
    public final int viewId;
    public final double newLogicalWidth;
    public final double newLogicalHeight;

    public PlatformViewResizeRequest(int viewId, double newLogicalWidth, double newLogicalHeight) {
        this.viewId = viewId;
        this.newLogicalWidth = newLogicalWidth;
        this.newLogicalHeight = newLogicalHeight;
    }
}
