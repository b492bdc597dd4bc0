/*
 * Exercises RemoteConfigRepository against a settings file that FirebaseRemoteConfig reads through
 * a system property. The property is set once per class and restored by each test that changes it.
 * Tests use either the app's own repository, which start-up has already set up and told to fetch,
 * or a fresh one built from the Paper book, Gson, the session helper and the four media validation
 * parsers. Idling the main looper lets the posted fetch finish before values are read. The session
 * helper's force-fetch flag ends up set after a failed fetch and cleared after a good one.
 */
package com.brinorel.core.config

import android.os.Looper
import android.preference.PreferenceManager
import com.brinorel.App
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.core.validation.HighlightMediaValidationParser
import com.brinorel.core.validation.MessengerMediaValidationParser
import com.brinorel.core.validation.ProfilePictureValidationParser
import com.brinorel.core.validation.StoryMediaValidationParser
import com.brinorel.data.model.Dimension
import com.brinorel.data.model.PretenceGroupsData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.paperdb.Paper
import org.json.JSONException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    companion object {
        /**
         * Shared by every test; jsonConfigIsKeptAndStandsInForALaterMalformedValue overwrites it
         * and calls serveSettings again to restore the content.
         */
        private val settings = File.createTempFile("remote-config", ".json")

        @BeforeClass
        @JvmStatic
        fun serveSettings() {
            // Every value is a string: the flags use true, on and yes, the length does not fit in
            // an Int, and live_streaming holds nested JSON. The tests below show how each getter
            // reads them.
            settings.writeText("""{"vip_show_enabled": "true", "pretence_group_surprise": "on",
                "bio_description_max_length": "4294967396", "influencery_daily_awards_enabled": "yes",
                "live_streaming": "{\"quality\": 1}"}""")
            // This property must be set before any fetch runs, since it is what points
            // FirebaseRemoteConfig at the file.
            System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, settings.path)
        }

        @AfterClass
        @JvmStatic
        fun stopServing() {
            // Clears the property so later test classes do not read a deleted file.
            System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY)
            settings.delete()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A second repository beside the app's own, used to see what a fresh instance loads from the
     * shared Paper book.
     */
    private fun newRepository() = RemoteConfigRepository(Paper.book(), Gson(), SessionPersistenceHelper(preferences, Gson()),
        ResourceAppInformation(), StoryMediaValidationParser(), HighlightMediaValidationParser(),
        MessengerMediaValidationParser(), ProfilePictureValidationParser())

    /**
     * Both flags default to false; only newRepository needs an instance.
     */
    private class ResourceAppInformation(override val isInstalled: Boolean = false,
                                         override val isAwardsReadMoreHidden: Boolean = false) : AppInformation

    @Test
    fun startSetsDefaultsAndFetches() {
        // Runs the fetch that app start-up posted to the main looper, so the values below come
        // from the settings file.
        idle()
        val repository = app.remoteConfigRepository
        assertTrue(repository.isVipShowEnabled())
        // Neither 500 nor 9:16 is in the settings file, so both come from the defaults set at
        // start.
        assertEquals(500, repository.massMessagingMessageMaxLength())
        assertEquals(Dimension(9, 16), repository.storyCropAspectRatio)
        // A successful fetch leaves the force flag cleared.
        assertEquals(false, SessionPersistenceHelper(preferences, Gson()).shouldForceFetch())
    }

    @Test
    fun readsFlagsNumbersAndGroupsAsTheCodeSays() {
        idle()
        val repository = app.remoteConfigRepository
        // The file gives 4294967396, which is 2^32 + 100, so the expected 100 is that value cut to
        // its low 32 bits.
        assertEquals(100, repository.bioDescriptionMaxLength())
        // This key is not in the settings file, so the value is the default.
        assertEquals("oneof_profile_page_empty_2019_09_01", repository.profilePageVariant)
        // The file says yes for this key, and the flag still reads as enabled.
        assertTrue(repository.isInfluencerDailyAwardsEnabled())
        val groups = repository.pretenceGroupsData
        // Only pretence_group_surprise was set, to on, and it becomes the sole entry of the first
        // list. The comparison reuses the repository's own regular groups, so only that first list
        // is really checked here.
        assertEquals(PretenceGroupsData(listOf("pretence_group_surprise"), groups.regularGroups), groups)
        assertEquals("pretence_group_private_level_dependent", groups.regularGroups.first())
        assertEquals(9, groups.regularGroups.size)
        // The nested JSON comes back re-serialised with newlines and two-space indentation, not as
        // the raw string from the file.
        assertEquals("{\n  \"quality\": 1\n}", repository.getLiveStreamingConfigJson())
    }

    @Test
    fun failedFetchIsRecordedSoTheNextStartForcesOne() {
        // Malformed JSON makes the next fetch fail with JSONException.
        val broken = File.createTempFile("remote-config", ".json").apply { writeText("{not json") }
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, broken.path)
        try {
            val observer = app.remoteConfigRepository.fetchRemoteConfig(true).test()
            idle()
            observer.assertError(JSONException::class.java)
            // The failure is recorded in the session preferences, so the next start sees a forced
            // fetch as due.
            assertTrue(SessionPersistenceHelper(preferences, Gson()).shouldForceFetch())
        } finally {
            // Restores the shared file path even when an assertion failed, so later tests read
            // valid settings.
            System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, settings.path)
            broken.delete()
        }
    }

    @Test
    fun jsonConfigIsKeptAndStandsInForALaterMalformedValue() {
        idle()
        val first = newRepository()
        val config = first.liveStreamingConfig
        assertNotNull(config)
        // Same instance on a second read: the parsed config is kept, not parsed again.
        assertSame(config, first.liveStreamingConfig)

        try {
            // Serves an unparsable live_streaming value and fetches it into the same storage.
            settings.writeText("""{"live_streaming": "{bad"}""")
            first.fetchRemoteConfig(true).test()
            idle()
            // A new repository still gets a config, so the last good value kept in the Paper book
            // outlives the malformed one.
            assertNotNull(newRepository().liveStreamingConfig)
        } finally {
            // Rewrites the original settings and property for the tests that follow.
            serveSettings()
        }
    }
}
