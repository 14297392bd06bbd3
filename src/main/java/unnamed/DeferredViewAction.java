/*
 * A zero-argument function that does one of two things, chosen by which constructor set kind. Kind
 * 0 binds the stored value into a ViewGroup through the ViewBinder's binder and returns Unit. Kind
 * 1 returns a message describing two conflicting values for a field whose name comes from the
 * adapter's ConfigKey.
 */
package unnamed;

import kotlin.Unit;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredViewAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object argument;

    public DeferredViewAction(ViewBinder binder, ViewGroup group, Object value) {
        super(0);
        this.kind = 0;
        this.target = binder;
        this.argument = group;
        this.value = value;
    }

    /**
     * In this form, target holds the second, conflicting string and argument holds the adapter
     * whose value names the field.
     */
    public DeferredViewAction(Object value, String other, ServiceAdapter adapter) {
        super(0);
        this.kind = 1;
        this.value = value;
        this.target = other;
        this.argument = adapter;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        Object value = this.value;
        // Every kind other than 0 takes the message branch, so the fields' casts there assume the
        // second constructor was used.
        switch (kind) {
            case 0:
                ((ViewBinder) target).binder.bind((ViewGroup) argument, value);
                return Unit.INSTANCE;
            default:
                return LogUtils.finishString(new StringBuilder("Attempting to assign conflicting values '").append(value).append("' and '")
                        .append(target).append("' to field '"), ((ConfigKey) ((ServiceAdapter) argument).value).name, '\'');
        }
    }
}
