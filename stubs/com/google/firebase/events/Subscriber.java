/* Stand-in for Firebase's com.google.firebase.events.Subscriber (firebase-components, an AAR): the subscribe call the app makes. */
package com.google.firebase.events;

public interface Subscriber {
    /** Registers handler for events of the given type. */
    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);
}
