/* Stand-in for Firebase's com.google.firebase.DataCollectionDefaultChange (firebase-common, an AAR): the event sent when the data-collection default changes. */
package com.google.firebase;

public final class DataCollectionDefaultChange {
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
