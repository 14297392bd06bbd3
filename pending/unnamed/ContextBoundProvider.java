package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements ContextComponent {

    public final Context context;
    public final HostSource hostSource;

    public final CallbackDispatcher2 callback;
    public final uy5 sharedState;

    public ContextBoundProvider(HostSource hostSource, Context context) {
        // A null context throws NullPointerException here, before any field is assigned.
        context.getClass();
        this.hostSource = hostSource;
        this.context = context;
        this.callback = new CallbackDispatcher2(this, 6);
        this.sharedState = qi0.a();
    }
}
