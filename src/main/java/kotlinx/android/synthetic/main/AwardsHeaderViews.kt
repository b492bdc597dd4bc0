/*
 * Finds the header's title and description TextViews among the receiver view's descendants on
 * every read.
 */
package kotlinx.android.synthetic.main.view_awards_header.view

import android.view.View
import android.widget.TextView
import com.brinorel.influencery.R

// The views of view_awards_header.

val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.tvDescription: TextView get() = findViewById(R.id.tvDescription)
