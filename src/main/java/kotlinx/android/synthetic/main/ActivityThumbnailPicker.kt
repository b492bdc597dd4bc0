/*
 * Reads the thumbnail picker's player, seek bar, time label and two buttons from the activity by
 * id, looking each one up anew on every access.
 */
package kotlinx.android.synthetic.main.activity_thumbnail_picker

import android.app.Activity
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.brinorel.influencery.R
import com.google.android.exoplayer2.ui.PlayerView

// The views of activity_thumbnail_picker, as the synthetic view properties gave them.

val Activity.pvExoPlayer: PlayerView get() = findViewById(R.id.pvExoPlayer)
/**
 * The read fails if this id holds a view that is not a SeekBar.
 */
val Activity.svSeek: SeekBar get() = findViewById(R.id.svSeek)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.btnSetThumbnail: Button get() = findViewById(R.id.btnSetThumbnail)
val Activity.btnCancel: Button get() = findViewById(R.id.btnCancel)
