/*
 * Lets the user scrub silently through a video and return one still frame as a thumbnail file.
 * onCreate builds a disk cache and hands the path from the intent to the presenter, which calls
 * back showVideo and showDuration. showVideo builds an ExoPlayer that stays paused. Seek bar moves
 * set both the player position and the shared position field, and the confirm button sends that
 * field to the presenter. onThumbnailSaved returns the saved path with RESULT_OK, and the player
 * is released in onStop and rebuilt in onStart, while the cache lives until onDestroy.
 */
package com.brinorel.feature.influencery.thumbnailextract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.brinorel.App
import com.brinorel.common.mvp.BaseActivity
import com.brinorel.common.mvp.ViewContext
import com.brinorel.influencery.R
import com.brinorel.ui.utils.TimeFormatter
import com.brinorel.core.storage.FileManager
import com.brinorel.core.config.UriUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlinx.android.synthetic.main.activity_thumbnail_picker.*
import java.io.File

class ThumbnailPickerActivity : BaseActivity<ThumbnailPickerContract.Presenter>(), ThumbnailPickerView {

    companion object {
        private const val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"

        /**
         * Builds the launch intent that carries the video path as an extra; onCreate reads it back
         * and falls back to an empty string when it is missing.
         */
        fun newIntent(context: Context, path: String): Intent {
            val intent = Intent(context, ThumbnailPickerActivity::class.java)
            intent.putExtra(KEY_VIDEO_PATH, path)
            return intent
        }
    }

    /**
     * Must be injected before onCreate reaches unlockCacheDirectory, because that is the first
     * place this field is read.
     */
    lateinit var fileManager: FileManager
    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var videoUri: Uri? = null
    /**
     * Last chosen seek position in milliseconds; the ready handler in PlayerListener seeks back to
     * it, so a rebuilt player shows the same frame.
     */
    private var position: Long = 1L
    /**
     * Stays null until the presenter reports a duration, and the time label is not repositioned
     * while it is null.
     */
    private var duration: Long? = null
    private lateinit var cache: SimpleCache

    override fun injectDependencies() {
        App.component.inject(this)
    }

    override fun setNetworkMessageVisible(visible: Boolean) {
        toggleNetworkMessage(
                visible,
                findViewById<FrameLayout>(R.id.flNetworkMessage)
        )
    }

    /**
     * Keeps the URI so onStart can rebuild the player after onStop; if UriUtils returns null, no
     * player is built.
     */
    override fun showVideo(videoPath: String) {
        videoUri = UriUtils.toUri(videoPath)
        val uri = videoUri
        if (uri != null) {
            preparePlayer(uri)
        }
    }

    override fun showDuration(durationMillis: Long) {
        duration = durationMillis
        // The bar's range is the duration in milliseconds, so progress values are positions in
        // milliseconds; toInt keeps durations only up to Int.MAX_VALUE ms, about 24.8 days,
        // intact.
        svSeek.max = durationMillis.toInt()
        tvTime.text = TimeFormatter.format(0)
    }

    override fun onThumbnailSaved(absolutePath: String) {
        // The caller reads the saved file's absolute path under this extra key.
        setResult(RESULT_OK, Intent().putExtra("KEY_SELECTED_THUMBNAIL_PATH", absolutePath))
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thumbnail_picker)
        val videoPath = intent.getStringExtra(KEY_VIDEO_PATH) ?: ""
        // Has to run before the SimpleCache constructor below, which in ExoPlayer does not accept
        // a folder that is still locked.
        unlockCacheDirectory()

        val directory = fileManager.cacheDir()
        // Evicts the least recently used content once the cache passes 50 × 1024 × 1024 =
        // 52,428,800 bytes.
        val evictor = LeastRecentlyUsedCacheEvictor((50 * 1024 * 1024).toLong())
        val databaseProvider = ExoDatabaseProvider(this)
        cache = SimpleCache(directory, evictor, databaseProvider)

        // When the retriever opens the video, the presenter answers with showVideo and
        // showDuration, so player setup can begin from inside this call.
        presenter.setVideoPath(videoPath)
        // Listener setup is posted to the main thread queue, so it runs only after onCreate
        // returns.
        svSeek.post(object: Runnable {
            override fun run() {
                setupListeners()
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player that onStop released, but only once showVideo has stored a URI and
        // no player exists yet.
        videoUri?.let {
            if (player == null) preparePlayer(it)
        }
    }

    override fun onDestroy() {
        // Frees the cache folder so that a later SimpleCache on the same directory can open it.
        cache.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Nulling the field tells onStart that a new player is needed.
        player?.let {
            it.release()
            player = null
        }
    }

    /**
     * Each call builds a fresh player and track selector; it is called from showVideo, from
     * onStart and from the idle handler in PlayerListener. Audio renderers are switched off
     * through the selector, playback stays paused, and EXACT seek parameters make a seek land on
     * the requested frame rather than on a nearby key frame.
     */
    private fun preparePlayer(uri: Uri) {

        val trackSelector = DefaultTrackSelector(this)
        val builder = SimpleExoPlayer.Builder(this)
        builder.setTrackSelector(trackSelector)
        player = builder.build()

        player?.let { player ->
            // disable audio renderers

            val params = trackSelector.getParameters().buildUpon()
            for (i in 0 until player.getRendererCount()) {
                if (player.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                    params.setRendererDisabled(i, true)
                }
            }
            trackSelector.setParameters(params)

            // prepare player
            pvExoPlayer.player = player
            pvExoPlayer.useController = false
            player.setPlayWhenReady(false)
            player.setSeekParameters(SeekParameters.EXACT)
            // The listener holds this player and this URI so it can rebuild the player on idle and
            // reapply position once it is ready.
            player.addListener(PlayerListener(player, this, trackSelector, uri))
            mediaSource = buildMediaSource(uri)
            // Kept on the activity because PlayerListener checks it before rebuilding.
            val mediaSource = this.mediaSource ?: return
            // Prepares with the position reset and the state kept; the ready handler then moves
            // playback to position.
            player.prepare(mediaSource, true, false)
        }
    }

    private fun setupListeners() {
        svSeek.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, newProgress: Int, fromUser: Boolean) {
                // Seeks on every change, including changes the user did not make, and records the
                // value that the confirm button and the ready handler use.
                player?.seekTo(newProgress.toLong())
                position = newProgress.toLong()
                duration?.let {
                    // For example, progress 5000 of 10000 ms on an 800 px bar with 40 px padding
                    // on each side gives 0.5 × 720 = 360 for the label's x.
                    val x = newProgress.toFloat() / it * (svSeek.width - svSeek.paddingLeft - svSeek.paddingRight)
                    tvTime.x = x
                }
                // Integer division gives whole seconds, so 5999 ms becomes 5.
                tvTime.text = TimeFormatter.format(newProgress / 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        btnSetThumbnail.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Positions within 200 ms of the end are pulled back by 200 ms: with duration
                // 10000 and position 9900, the presenter receives 9700.
                if (duration!! - position <= 200) position -= 200
                presenter.extractThumbnail(position)
            }
        })

        btnCancel.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancelling returns an empty intent with RESULT_CANCELED.
                setResult(RESULT_CANCELED, Intent())
                finish()
            }
        })
    }


    override fun getViewContext(): ViewContext {
        return this
    }

    override fun getContext(): Context {
        return this
    }

    private fun buildMediaSource(uri: Uri): ProgressiveMediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer-codelab")
        val cacheDataSourceFactory = CacheDataSourceFactory(cache, dataSourceFactory)
        // URIs that UriUtils reports as local are read directly; all others go through the disk
        // cache, so repeated seeks can reuse bytes already fetched.
        return ProgressiveMediaSource.Factory(if (UriUtils.isLocal(uri)) dataSourceFactory else cacheDataSourceFactory).createMediaSource(uri)
    }

    /**
     * Reacts to the state changes of the one player it was built with; after a rebuild,
     * preparePlayer attaches a new listener to the new player.
     */
    private class PlayerListener(
            val player: SimpleExoPlayer,
            val activity: ThumbnailPickerActivity,
            trackSelector: DefaultTrackSelector,
            val uri: Uri)
        : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // idle: rebuild the player, unless it stopped on an error that the same source
            // would raise again
            if (playbackState == Player.STATE_IDLE && activity.mediaSource != null && player.playbackError == null) {
                player.release()
                activity.preparePlayer(uri)
            }
            // ready: seek to the selected position
            if (playbackState == Player.STATE_READY) {
                player.seekTo(activity.position)
            }
        }
    }

    private fun unlockCacheDirectory() {
        // When ExoPlayer reports the folder as locked, SimpleCache's private static unlockFolder
        // is called by reflection with a null receiver, so the constructor in onCreate can take
        // the folder.
        if (SimpleCache.isCacheFolderLocked(fileManager.cacheDir())) {
            // cache directory is locked, so unlock it
            SimpleCache::class.java.getDeclaredMethod("unlockFolder", File::class.java)
                    .apply { isAccessible = true }
                    .invoke(null, fileManager.cacheDir())
        }
    }
}
