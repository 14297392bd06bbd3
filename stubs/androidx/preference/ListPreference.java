// Stand-in for androidx.preference.ListPreference (androidx.preference is an AAR, which Maven can't use): a
// preference that picks one entry of a list. Only what the app refers to (the type, in StreamConverter's
// summary provider).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
