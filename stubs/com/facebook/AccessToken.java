// Stand-in for the Facebook SDK's com.facebook.AccessToken (facebook-core is an AAR, which Maven can't
// use): an access token with the members the app reads (applicationId, graphDomain, expires, toJson);
// a Parcelable, as broadcasts of a token change carry the old and new token as intent extras.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken implements Parcelable {
    public final String token;
    public final String applicationId;
    public final String userId;
    public final Date expires;
    public final String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Date expires, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.expires = expires;
        this.graphDomain = graphDomain;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }

    public String getGraphDomain() {
        return graphDomain;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("application_id", applicationId);
        json.put("user_id", userId);
        json.put("expires_at", expires == null ? 0L : expires.getTime());
        json.put("graph_domain", graphDomain);
        return json;
    }

    public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            String token = in.readString();
            String applicationId = in.readString();
            String userId = in.readString();
            long expiresAt = in.readLong();
            return new AccessToken(token, applicationId, userId, expiresAt < 0 ? null : new Date(expiresAt), in.readString());
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(applicationId);
        out.writeString(userId);
        out.writeLong(expires == null ? -1L : expires.getTime());
        out.writeString(graphDomain);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessToken)) {
            return false;
        }
        AccessToken o = (AccessToken) other;
        return Objects.equals(token, o.token) && Objects.equals(applicationId, o.applicationId)
                && Objects.equals(userId, o.userId) && Objects.equals(expires, o.expires)
                && Objects.equals(graphDomain, o.graphDomain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, applicationId, userId, expires, graphDomain);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED applicationId:" + applicationId + "}";
    }
}
