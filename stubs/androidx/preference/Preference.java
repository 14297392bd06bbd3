// Stand-in for androidx.preference.Preference (androidx.preference is an AAR, which Maven can't use): a
// settings entry tied to the context it was made with, and its SummaryProvider interface, which the app's
// summary provider (StreamConverter) implements. Only what the app refers to.
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    /** The context this preference was made with. */
    public Context getContext() {
        return context;
    }

    /** Supplies the summary a preference shows. */
    public interface SummaryProvider<T extends Preference> {
        CharSequence provideSummary(T preference);
    }
}
