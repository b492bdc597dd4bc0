package kotlinx.android.synthetic.main.view_awards_error.view

import android.view.View
import com.brinorel.influencery.R

// The views of view_awards_error.

val View.headerView: View get() = findViewById(R.id.headerView)
