/*
 * Checks EncodingUtils on fixed inputs and compares exact results. The helpers covered are Base64
 * encoding of text, random lowercase alphanumeric tokens and decoding a URL's query into an
 * ordered map.
 */
package com.brinorel.core.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EncodingUtilsTest {

    @Test
    fun encodesUtf8AsSingleLineBase64() {
        // The input has a non-ASCII letter, so this expected string only matches if the text is
        // turned into UTF-8 bytes before encoding. An empty input must give an empty result.
        assertEquals("dXNlcjpww6Rzc3dvcmQ=", EncodingUtils.encodeBase64("user:pässword"))
        assertEquals("", EncodingUtils.encodeBase64(""))
    }

    @Test
    fun randomTokenUsesDigitsAndLowerCaseLetters() {
        val token = EncodingUtils.randomAlphanumeric(64)
        assertEquals(64, token.length)
        // Any upper-case letter or symbol anywhere in the 64 characters fails this check.
        assertTrue(token.all { it in '0'..'9' || it in 'a'..'z' })
    }

    @Test
    fun parsesQueryInOrderDecodedLastValueWinning() {
        // Trace: code appears twice, so the later c replaces the decoded a+b but the key keeps its
        // first place. The + in state decodes to a space, empty= gives an empty string, and only
        // the first = splits eq.
        val parameters = EncodingUtils.parseQueryParameters(URL("https://example.com/cb?code=a%2Bb&state=x+y&empty=&eq=a=b&code=c"))
        assertEquals(listOf("code" to "c", "state" to "x y", "empty" to "", "eq" to "a=b"), parameters.toList())
    }

    @Test
    fun aUrlWithoutAQueryOrWithABareFlagParses() {
        assertEquals(emptyMap<String, String>(), EncodingUtils.parseQueryParameters(URL("https://example.com/cb")))
        // A bare key with no = maps to an empty string, and a URL with no query gives an empty
        // map.
        assertEquals(listOf("debug" to "", "code" to "c"), EncodingUtils.parseQueryParameters(URL("https://example.com/cb?debug&code=c")).toList())
    }
}
