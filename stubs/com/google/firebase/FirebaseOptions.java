package com.google.firebase;

/**
 * Stand-in for Firebase's com.google.firebase.FirebaseOptions (firebase-common, published only as an AAR): the
 * options an app is initialized with. Only the application id is read (by FirebaseApp.getPersistenceKey).
 */
public final class FirebaseOptions {
    private final String applicationId;

    public FirebaseOptions(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
