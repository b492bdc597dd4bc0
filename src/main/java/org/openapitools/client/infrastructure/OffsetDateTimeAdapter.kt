/*
 * Converts OffsetDateTime for Gson. write emits one string or a JSON null, and read consumes
 * exactly one token, which is either null or a string.
 */
package org.openapitools.client.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads and writes ISO-8601 offset date-times, as the API sends them.
 */
class OffsetDateTimeAdapter : TypeAdapter<OffsetDateTime>() {

    override fun write(out: JsonWriter, value: OffsetDateTime?) {
        if (value == null) out.nullValue() else out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }

    override fun read(input: JsonReader): OffsetDateTime? {
        // The null token must be consumed, or the reader would stay on it and the next read would
        // go wrong.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        // A string with no offset, or in another layout, throws DateTimeParseException, which
        // fails the whole Gson parse.
        return OffsetDateTime.parse(input.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
