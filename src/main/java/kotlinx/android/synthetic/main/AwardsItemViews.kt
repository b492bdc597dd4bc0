/*
 * Finds a winner row's rank, avatar, name, points and prize views by id within the receiver and
 * its descendants. Each read searches again.
 */
package kotlinx.android.synthetic.main.item_awards_winner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinorel.influencery.R

// The views of item_awards_winner (avAvatar also stands in view_awards_header).

val View.tvRank: TextView get() = findViewById(R.id.tvRank)
/**
 * Declared as an ImageView, so any layout using this id must hold one.
 */
val View.avAvatar: ImageView get() = findViewById(R.id.avAvatar)
val View.tvDisplayName: TextView get() = findViewById(R.id.tvDisplayName)
val View.tvPoints: TextView get() = findViewById(R.id.tvPoints)
val View.tvPrize: TextView get() = findViewById(R.id.tvPrize)
