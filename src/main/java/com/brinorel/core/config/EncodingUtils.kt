/*
 * Offers three stateless text helpers: Base64 of a string's UTF-8 bytes, random strings over
 * digits and lowercase letters, and a URL's query split into decoded key-value pairs. None of them
 * shares state, so they can be called in any order.
 */
package com.brinorel.core.config

import android.util.Base64
import com.brinorel.common.util.AppLogger
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.SecureRandom

object EncodingUtils {
    fun encodeBase64(input: String): String {
        AppLogger.logWithPrefix(input, "Comm.encode: Base64 encoding input: ")
        var bytes=ByteArray(size = 0)
        try{
            bytes = input.toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // NO_WRAP gives the whole result on one line, with no line breaks added.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun randomAlphanumeric(size: Int): String {
        val sb = StringBuilder(size)
        for (i in 0 until size) {
            val alphabet = "0123456789abcdefghijklmnopqrstuvwxyz"
            // Each position is drawn on its own from the 36 symbols, and a size of 0 gives an
            // empty string.
            val char = alphabet[SecureRandom().nextInt(alphabet.length)]
            sb.append(char)
        }
        return sb.toString()
    }

    @Throws(UnsupportedEncodingException::class)
    fun parseQueryParameters(url: URL): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        // A URL without a query part has no parameters.
        val query = url.query ?: return result
        // Trailing empty pieces are dropped, so "a=1&" gives one pair.
        val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (i in pairs.indices) {
            val value = pairs[i]
            // A parameter without an equals sign, such as a bare flag, has an empty value.
            val index = value.indexOf("=").takeIf { it >= 0 } ?: value.length
            // Decoding turns "+" and "%20" into spaces, and a broken escape such as "%4" makes
            // URLDecoder throw IllegalArgumentException.
            val key = URLDecoder.decode(value.substring(0, index), "UTF-8")
            // Only the first "=" splits, so "a=b=c" gives key a and value "b=c".
            val decoded = URLDecoder.decode(value.substring(minOf(index + 1, value.length)), "UTF-8")

            // A repeated key keeps its first position in the map but takes the last value, so
            // "a=1&a=2" gives a=2.
            result.put(key, decoded)
        }

        return result
    }
}
