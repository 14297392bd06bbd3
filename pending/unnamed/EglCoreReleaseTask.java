/*
 * Runnable with two modes acting on a DefaultEglCoreFactory. Mode 0 takes the shared EGL lock,
 * calls a() on the factory's core in b, and resets b, a and c. Any other mode calls a() on the
 * RefCountDelegate in c, if one is set.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCore;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.internal.video.gl.ShareEglLock;
import com.amazonaws.services.chime.sdk.meetings.utils.RefCountDelegate;

public final class EglCoreReleaseTask implements Runnable {

    public final int mode;
    public final DefaultEglCoreFactory factory;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DefaultEglCoreFactory defaultEglCoreFactory = this.factory;
                // Holding ShareEglLock.a turns the null check, the release and the reset of b, a
                // and c into one step for any other code that locks on the same object.
                synchronized (ShareEglLock.a) {
                    DefaultEglCore defaultEglCore = defaultEglCoreFactory.b;
                    // If b is already null nothing happens, so a second mode 0 run changes
                    // nothing.
                    if (defaultEglCore != null) {
                        defaultEglCore.a();
                        defaultEglCoreFactory.b = null;
                        EGLContext no_context = EGL14.EGL_NO_CONTEXT;

                        // a is reset to EGL_NO_CONTEXT rather than null.
                        defaultEglCoreFactory.a = no_context;
                        defaultEglCoreFactory.c = null;
                    }
                }
                return;
            default:
                // c is read without the lock. After a mode 0 run it is null, and this branch does
                // nothing.
                RefCountDelegate refCountDelegate = this.factory.c;
                if (refCountDelegate != null) {
                    refCountDelegate.a();
                    return;
                }
                return;
        }
    }

    public EglCoreReleaseTask(DefaultEglCoreFactory defaultEglCoreFactory, int i) {
        this.mode = i;
        this.factory = defaultEglCoreFactory;
    }
}
