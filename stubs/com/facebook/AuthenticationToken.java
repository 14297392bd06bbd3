// Stand-in for the Facebook SDK's com.facebook.AuthenticationToken (facebook-core is an AAR, which
// Maven can't use): the OpenID token string and the nonce it was requested with.
package com.facebook;

import java.util.Objects;

public final class AuthenticationToken {
    public final String token;
    public final String expectedNonce;

    public AuthenticationToken(String token, String expectedNonce) {
        this.token = token;
        this.expectedNonce = expectedNonce;
    }

    public String getToken() {
        return token;
    }

    public String getExpectedNonce() {
        return expectedNonce;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationToken)) {
            return false;
        }
        AuthenticationToken o = (AuthenticationToken) other;
        return Objects.equals(token, o.token) && Objects.equals(expectedNonce, o.expectedNonce);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, expectedNonce);
    }
}
