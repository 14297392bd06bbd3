/*
 * Applies a boolean flag to an owner object in one of four ways, chosen by mode, with the owner
 * cast to that mode's type. Modes 0 and 1 act only when the owner's stored boolean differs from
 * the flag. Mode 2 always stores the flag on the camera and may retry opening it. Any other mode
 * hands the flag to an optional callback.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class DispatchRunnable5 implements Runnable {

    public final boolean flag;
    public final Object owner;
    public final int mode;

    public DispatchRunnable5(Object owner, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The default branch is written before case 0, but it only catches modes other than 0, 1
        // and 2, because the order of switch labels does not affect matching.
        switch (mode) {
            case 1: {
                final of1 control = (of1) owner;
                final boolean active = flag;
                if (control.a != active) {
                    control.a = active;
                    if (active) {
                        // On activation, a session config update is issued only if b is set, and b
                        // is then cleared.
                        if (control.b) {
                            final wf1 sessionControl = control.c;
                            sessionControl.getClass();
                            final FutureCompleter completer = new FutureCompleter();
                            completer.c = new ResolvableFuture();
                            final CompleterFuture future = new CompleterFuture(completer);
                            completer.b = future;
                            completer.a = LogUtils.class;
                            try {
                                // If submitting the task to executor c throws, the future is
                                // failed with that exception instead of the exception propagating.
                                sessionControl.c.execute(new qf1(sessionControl, completer, 1));
                                completer.a = "updateSessionConfigAsync";
                            } catch (Exception e) {
                                future.c(e);
                            }
                            l7a.g(future).a(new rp4(control, 7), control.d);
                            control.b = false;
                        }
                    } else {
                        // On deactivation, any completer held in g is failed with this message and
                        // then dropped, so this branch completes it at most once.
                        final mp0 cancelled = new mp0("The camera control has became inactive.", 2);
                        final FutureCompleter pending = control.g;
                        if (pending != null) {
                            pending.b(cancelled);
                            control.g = null;
                        }
                    }
                }
                return;
            }
            default: {
                final ae4 handler = (ae4) owner;
                final boolean update = flag;
                final ct3 callback = handler.C;
                if (callback != null) {
                    callback.a(update);
                }
                return;
            }
            case 0: {
                final vo0 target = (vo0) owner;
                final boolean value = flag;
                final fy3 player = target.c;
                // the value read here is not used
                int sdkLevel = Util.SDK_INT;
                final iy3 playerImpl = player.g;
                if (playerImpl.U != value) {
                    playerImpl.U = value;
                    playerImpl.l.e(23, new ey3(value));
                }
                return;
            }
            case 2: {
                final Camera2Impl camera = (Camera2Impl) owner;
                final boolean available = flag;
                // The assignment to T0 runs every time. The state check and the I(false) retry
                // happen only when the flag is true.
                if ((camera.T0 = available) && (camera.state == InternalCameraState.PENDING_OPEN || camera.state == InternalCameraState.OPENING_WITH_ERROR)) {
                    camera.I(false);
                }
                return;
            }
        }
    }
}
