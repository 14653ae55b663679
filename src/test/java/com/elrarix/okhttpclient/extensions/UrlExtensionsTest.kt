/*
 * Tests that String.buildUrl appends path and query parameters with correct percent-encoding and
 * rejects a URL without a scheme and host.
 */
package com.elrarix.okhttpclient.extensions

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class UrlExtensionsTest {
    @Test
    fun buildsUrl() {
        val url = "https://example.com/api".buildUrl(
            pathParams = listOf("a b"),
            queryParams = hashMapOf("q" to "x y"),
            encodedPathParams = listOf("c%20d"),
            encodedQueryParams = hashMapOf("e" to "f%26g")
        )
        // Raw values have their spaces encoded as %20, while the pre-encoded values "c%20d" and
        // "f%26g" appear unchanged rather than being encoded twice.
        assertEquals("https://example.com/api/a%20b/c%20d?q=x%20y&e=f%26g", url)
    }

    @Test
    fun rejectsRelativeUrl() {
        assertFailsWith<IllegalArgumentException> { "/api".buildUrl() }
    }
}
