package com.netviewtech.sdk.http

/**
 * The name the Kotlin callers import the failed-service-call exception under; it is the app's
 * unnamed.NVHttpResponseException itself.
 */
typealias NVHttpResponseException = unnamed.NVHttpResponseException
