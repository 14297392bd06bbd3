// Stand-in for com.facebook.appevents.AccessTokenAppIdPair (Facebook Android SDK, an AAR Maven can't
// use): the access token and application id a batch of app events belongs to; equal pairs are one key.
package com.facebook.appevents;

import java.io.Serializable;
import java.util.Objects;

public final class AccessTokenAppIdPair implements Serializable {
    private final String accessTokenString;
    private final String applicationId;

    public AccessTokenAppIdPair(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString == null || accessTokenString.isEmpty() ? null : accessTokenString;
        this.applicationId = applicationId;
    }

    public String getAccessTokenString() {
        return accessTokenString;
    }

    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccessTokenAppIdPair)) {
            return false;
        }
        AccessTokenAppIdPair pair = (AccessTokenAppIdPair) other;
        return Objects.equals(accessTokenString, pair.accessTokenString) && Objects.equals(applicationId, pair.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accessTokenString) ^ Objects.hashCode(applicationId);
    }
}
