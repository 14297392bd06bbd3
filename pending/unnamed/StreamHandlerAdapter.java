/*
 * Adapts a stream-listening protocol in three ways chosen by kind: b attaches an event sink, and a
 * detaches it. Kind 0 only stores the sink in target. Kind 1 treats target as an sl4, gives it the
 * sink and starts it through f or h. Kind 2 wraps the sink in a wg4, keeps the wrapper in handler
 * and registers it with the InstallationsClient held in target. The same two fields therefore hold
 * different types depending on kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class StreamHandlerAdapter implements dt3 {
    public final int kind;
    public Object handler;
    public Object target;

    /**
     * Every kind except 1 gets a Handler bound to the main looper, and kind 1 leaves handler null.
     */
    public StreamHandlerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * Undoes what b stored for the current kind.
     */
    @Override
    public final void a(Object arguments) {
        switch (this.kind) {
            case 0:
                this.target = null;
                return;
            case 1:
                sl4 view = (sl4) this.target;
                // Calls g on the view's w with its A before X is cleared.
                view.w.g(view.A);
                ((sl4) this.target).X = null;
                return;
            default:
                // Kind 2 only drops its stored wg4 wrapper here and makes no call on the
                // InstallationsClient.
                if (((wg4) this.handler) != null) {
                    this.handler = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void b(Object arguments, ct3 events) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                this.target = events;
                return;
            case 1:
                sl4 view = (sl4) obj;
                view.X = events;
                // Without g the sink receives a NO_ACTIVITY error with null message and details.
                // Otherwise c() picks the step: true runs h, and false runs f.
                if (view.g == null) {
                    events.b("NO_ACTIVITY", null, null);
                } else if (!view.c()) {
                    ((sl4) this.target).f();
                } else {
                    ((sl4) this.target).h();
                }
                return;
            default:
                // The wrapper is kept in handler so that a() can later release it.
                wg4 wrapper = new wg4(events, 1);
                this.handler = wrapper;
                ((InstallationsClient) obj).j(wrapper);
                return;
        }
    }

    public StreamHandlerAdapter(InstallationsClient target) {
        this.kind = 2;
        this.target = target;
    }
}
