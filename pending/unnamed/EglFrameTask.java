/*
 * Defers a call to a static EglRenderer method that takes four float coordinates, so the call can
 * run later as a Runnable. mode chooses which of two EglRenderer classes the stored renderer is
 * cast to.
 */
package unnamed;

import org.webrtc.EglRenderer;

public final class EglFrameTask implements Runnable {
    public final int mode;
    public final Object renderer;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EglFrameTask(Object renderer, float left, float top, float right, float bottom, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                EglRenderer.d((EglRenderer)this.renderer, left, top, right, bottom);
                break;
            // Any mode other than 0 takes this branch, so the renderer must then be the second
            // EglRenderer type or the cast throws ClassCastException.
            default:
                org.amazon.chime.webrtc.EglRenderer.g((org.amazon.chime.webrtc.EglRenderer)this.renderer, left, top, right, bottom);
                break;
        }

    }
}
