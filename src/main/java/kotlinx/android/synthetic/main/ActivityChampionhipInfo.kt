/*
 * Looks up the toolbar, page WebView, error container and retry button of the championship info
 * screen by id on each read, and caches none of them.
 */
package kotlinx.android.synthetic.main.activity_championhip_info

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinorel.influencery.R

// The views of activity_championhip_info, as the synthetic view properties gave them.

val Activity.tbHeader: Toolbar get() = findViewById(R.id.tbHeader)

val Activity.wvContent: WebView get() = findViewById(R.id.wvContent)

val Activity.clErrorContainer: ConstraintLayout get() = findViewById(R.id.clErrorContainer)

val Activity.bRetry: Button get() = findViewById(R.id.bRetry)
