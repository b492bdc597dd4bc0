/*
 * Each subclass binds a section name of the remote "media_validation" JSON to its model class, and
 * the shared parse method turns that section into the model. The result is stored in a Paper book
 * under a key built from the section, and that stored copy is what a call returns when the remote
 * value gives nothing usable.
 */
package com.brinorel.core.validation

import com.brinorel.data.model.HighlightItemValidation
import com.brinorel.data.model.MessengerMediaValidation
import com.brinorel.data.model.ProfilePictureValidation
import com.brinorel.data.model.StoryItemValidation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import io.paperdb.Book

/**
 * Reads one section of the "media_validation" remote JSON. A good section is kept in the book, so
 * a later missing or malformed value falls back to the last good one.
 */
abstract class MediaValidationParser<T>(private val section: String, private val type: Class<T>) {

    /**
     * Example: for section "story", a JSON whose "story" member parses is written under
     * "media_validation_story" and returned; if the JSON has no "story" member, get yields null
     * and the value stored under that key is read, or null if none was ever stored.
     */
    fun parse(remoteConfig: FirebaseRemoteConfig, book: Book, gson: Gson): T? {
        val bookKey = "media_validation_$section"
        return try {
            gson.fromJson(remoteConfig.getString("media_validation"), JsonObject::class.java)
                ?.get(section)
                ?.let { gson.fromJson(it, type) }
                ?.also { book.write(bookKey, it) }
        } catch (e: JsonParseException) {
            // Gson's syntax errors are subclasses of JsonParseException, so malformed JSON lands
            // here and falls through to the stored value.
            null
        } ?: book.read<T>(bookKey)
    }
}

/**
 * The section string also names the book key, so two subclasses must not share a section.
 */
class StoryMediaValidationParser : MediaValidationParser<StoryItemValidation>("story", StoryItemValidation::class.java)

class HighlightMediaValidationParser : MediaValidationParser<HighlightItemValidation>("highlight", HighlightItemValidation::class.java)

class MessengerMediaValidationParser : MediaValidationParser<MessengerMediaValidation>("messenger", MessengerMediaValidation::class.java)

class ProfilePictureValidationParser : MediaValidationParser<ProfilePictureValidation>("profile_picture", ProfilePictureValidation::class.java)
