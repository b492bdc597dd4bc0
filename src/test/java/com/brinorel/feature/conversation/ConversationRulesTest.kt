/*
 * Covers two conversation rules on the default shared preferences. SequenceIdProvider hands out
 * negative local message ids stored through SharedPreferencesHelper. MessageWrapperMapper turns
 * image, video, audio and text items into wrappers with an upload status and a payload. The
 * session helper reads the signed-in performer from the same preferences, and that performer
 * becomes the sender in the mapper's DTOs.
 */
package com.brinorel.feature.conversation

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.brinorel.base.prefs.SharedPreferencesHelper
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.model.MessageDTOWrapper.UploadStatus
import com.brinorel.data.model.Performer
import com.brinorel.feature.conversation.common.MessageWrapperMapper
import com.brinorel.feature.conversation.common.SequenceIdProvider
import com.brinorel.feature.conversation.item.ConversationMessage.MediaUploadState
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem.TextUploadStatus
import com.brinorel.feature.conversation.mapper.ConversationAudioMapper
import com.brinorel.feature.conversation.mapper.ConversationImageMapper
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.MessageDTO
import org.openapitools.client.models.PartnerDTO
import org.openapitools.client.models.TextMessageDTO
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConversationRulesTest {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val session = SessionPersistenceHelper(preferences, Gson())

    @Test
    fun localIdsStayNegativeAndStartOverAfterMinusOne() {
        val helper = SharedPreferencesHelper(preferences, session, Gson())
        val ids = SequenceIdProvider(helper)

        // From a fresh store the first id is Int.MIN_VALUE + 1, and each call adds one.
        assertEquals(Int.MIN_VALUE + 1, ids.nextId())
        assertEquals(Int.MIN_VALUE + 2, ids.nextId())
        // Setting the stored last id to -2 shows the top of the range. The next id is -1, and the
        // one after wraps to Int.MIN_VALUE + 1, so an id never reaches 0.
        helper.lastLocalMessageId = -2
        assertEquals(-1, ids.nextId())
        assertEquals(Int.MIN_VALUE + 1, ids.nextId())
    }

    @Test
    fun wrappersCarryTheStateAndTheSessionUserAsSender() {
        // Stored as JSON under performer, the key the session helper reads as the current user.
        preferences.edit().putString("performer", Gson().toJson(Performer(109, "Jade Fox", null, null))).commit()
        val mapper = MessageWrapperMapper(session, ConversationImageMapper(), ConversationVideoMapper(), ConversationAudioMapper())

        // A freshly created image message at local id -3 keeps that id and maps to LOADING. It
        // carries an IMAGE MessageDTO whose partner is the session user typed as a performer.
        val sending = mapper.toMessageWrapper(ConversationImageMapper().createMessage(File("a.jpg"), 4.0, null, -3))
        assertEquals(UploadStatus.LOADING, sending.uploadStatus)
        assertEquals(-3, sending.id)
        val dto = sending.payload as MessageDTO
        assertEquals(MessageDTO.Type.IMAGE, dto.type)
        assertEquals(PartnerDTO(109, "Jade Fox", PartnerDTO.Type.PERFORMER, null), dto.partner)

        // One pack serves both video and audio; the item's upload state, UPLOADED or ERROR,
        // becomes SUCCESS or ERROR.
        val pack = MediaMessageItemPack(MediaItem("b.mp4", "", MediaItem.Type.VIDEO), 5001, 70001, 2.0)
        assertEquals(UploadStatus.SUCCESS, mapper.toMessageWrapper(ConversationVideoMapper().map(pack, File("b.mp4"), MediaUploadState.UPLOADED)).uploadStatus)
        assertEquals(UploadStatus.ERROR, mapper.toMessageWrapper(ConversationAudioMapper().map(pack, 900L, File("c.m4a"), MediaUploadState.ERROR)).uploadStatus)

        val text = TextMessageItem(TextUploadStatus.CREATED, "Hi", -4, OffsetDateTime.now())
        // toTextMessageWrapper keeps CREATED and puts the text into a TextMessageDTO.
        val textWrapper = mapper.toTextMessageWrapper(text)
        assertEquals(UploadStatus.CREATED, textWrapper.uploadStatus)
        assertEquals("Hi", (textWrapper.payload as TextMessageDTO).text)
        // The same text item passed to toMessageWrapper yields ERROR with Unit as payload, so only
        // toTextMessageWrapper gives a usable text wrapper.
        assertEquals(UploadStatus.ERROR, mapper.toMessageWrapper(text).uploadStatus)
        assertEquals(Unit, mapper.toMessageWrapper(text).payload)
    }
}
