// Stand-in for the Facebook SDK's com.facebook.HttpMethod (facebook-core is an AAR, which Maven
// can't use): the HTTP methods a Graph API request can use.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
