/*
 * Calls one of four static SurfaceTextureHelper methods on the stored helper, chosen by the
 * switchId fixed at construction.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureHelperRunnable implements Runnable {

  public final int switchId;

  public final SurfaceTextureHelper helper;

  @Override
  public final void run() {
    int switchId = this.switchId;
    SurfaceTextureHelper helper = this.helper;
    switch (switchId) {
      case 0: SurfaceTextureHelper.c(helper);
        break;
      case 1: SurfaceTextureHelper.b(helper);
        break;
      case 2: SurfaceTextureHelper.a(helper);
        break;
      // Any switchId outside 0 to 2 lands here, so an unexpected id still runs this call rather
      // than doing nothing.
      default: SurfaceTextureHelper.g(helper);
    }
  }

  public SurfaceTextureHelperRunnable(SurfaceTextureHelper outer, int id) {
    this.switchId = id;
    this.helper = outer;
  }
}
