package unnamed;

/** Does the work of the platform-views channel calls for the views it owns. */
public interface PlatformViewsHandler {
    /** Creates a view shown by hybrid composition. */
    void a(PlatformViewCreationRequest request);

    /** Creates a view shown as a texture; returns its texture id, or -2 when it fell back to hybrid composition. */
    long h(PlatformViewCreationRequest request);

    void k(int viewId, double top, double left);

    void e(PlatformViewResizeRequest request, PlatformViewResizeReply onComplete);

    void m(int viewId);

    void b(boolean yes);

    void g(PlatformViewTouch touch);

    void d(int viewId, int direction);

    void o(int viewId);
}
