// Stand-in for com.facebook.appevents.codeless.internal.ViewHierarchy (Facebook SDK facebook-core, an
// AAR): the text a view shows, as the SDK's sensitive-input checks read it.
package com.facebook.appevents.codeless.internal;

import android.view.View;
import android.widget.TextView;

public final class ViewHierarchy {
    private ViewHierarchy() {
    }

    /** The text of a TextView (an EditText included); "" for a view without text. */
    public static String getTextOfView(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
