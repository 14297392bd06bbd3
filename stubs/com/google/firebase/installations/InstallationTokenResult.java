// Stand-in for Firebase Installations' InstallationTokenResult (com.google.firebase:firebase-installations,
// an AAR): the auth token a getAuthToken task completes with; the called members only.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
