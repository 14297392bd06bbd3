// Stand-in for com.google.firebase.crashlytics.internal.network.HttpResponse (Firebase Crashlytics,
// an AAR Maven can't use): only the members the app calls. The status code and body text of a
// response to a Crashlytics request.
package com.google.firebase.crashlytics.internal.network;

public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return this.code;
    }

    public String body() {
        return this.body;
    }
}
