/*
 * Appends path segments and query parameters to a base URL string with OkHttp's HttpUrl builder
 * and returns the rebuilt URL as text.
 */
package com.elrarix.okhttpclient.extensions

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun String.buildUrl(
    pathParams: List<String>? = null,
    queryParams: HashMap<String, String>? = null,
    encodedPathParams: List<String>? = null,
    encodedQueryParams: HashMap<String, String>? = null
): String {
    // Throws when the receiver does not parse as an http or https URL.
    val urlBuilder = this.toHttpUrlOrNull()?.newBuilder()
        ?: throw IllegalArgumentException("not a valid url")
    pathParams?.forEach { urlBuilder.addPathSegment(it) }
    // Plain segments come before pre-encoded ones, so ["a b"] then ["c%20d"] gives /a%20b/c%20d.
    encodedPathParams?.forEach { urlBuilder.addEncodedPathSegment(it) }
    // HashMap iteration order is unspecified, so parameter order may not match insertion order.
    queryParams?.let {
        queryParams.forEach { (key, value) ->
            urlBuilder.addQueryParameter(key, value)
        }
    }
    encodedQueryParams?.let {
        encodedQueryParams.forEach { (key, value) ->
            urlBuilder.addEncodedQueryParameter(key, value)
        }
    }
    return urlBuilder.build().toString()
}
