package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, published only
 * as an AAR): the messaging entry point of a FirebaseApp. The code only passes it along and reads the app it
 * belongs to; firebaseApp is private in Firebase and public here because the code reads it where Firebase's
 * own getters were inlined.
 */
public class FirebaseMessaging {
    public final FirebaseApp firebaseApp;

    public FirebaseMessaging(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
