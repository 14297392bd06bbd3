/*
 * One object acts in one of two ways chosen by kind. As a consumer, kind 0 stores value as the
 * mode on a ConfigState, and any other kind passes value to CallbackTarget.apply. As a
 * window-insets listener it forwards value, the view and the insets to UCropActivity.j whatever
 * the kind.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class ConsumerAction implements WindowInsetsListener, ValueConsumer {
    public final int kind;
    public final /* synthetic */ int value;

    public ConsumerAction(ActionOwner owner, int value, ActionTarget target, ActionTarget actionTarget) {
        this.value = value;
        // This constructor always yields kind 0.
        this.kind = 0;
    }

    public ConsumerAction(int value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        switch (i) {
            case 0: {
                ConfigHolder holder = (ConfigHolder) obj;
                // Throws NullPointerException on a null argument before the cast.
                holder.getClass();
                ConfigState state = (ConfigState) holder;
                // Mode 1 also sets modeOneRequested, which nothing here clears.
                if (i2 == 1) {
                    state.modeOneRequested = true;
                }
                state.mode = i2;
                return;
            }
            default:
                ((CallbackTarget) obj).apply(i2);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return UCropActivity.j(this.value, view, windowInsetsCompat);
    }
}
