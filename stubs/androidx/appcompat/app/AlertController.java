// Stand-in for AndroidX AppCompat's androidx.appcompat.app.AlertController (an AAR, which Maven can't
// use): only its nested RecycleListView, the ListView that alert dialog list layouts inflate.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
