/*
 * Extension properties on Activity that look up each view of the awards screen by id. Every read
 * calls findViewById again, so nothing is cached. A read before setContentView, or in an activity
 * whose layout lacks the id, throws, because the platform result is checked against the non-null
 * declared type.
 */
package kotlinx.android.synthetic.main.activity_awards

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brinorel.influencery.R

// The views of activity_awards, as the synthetic view properties gave them.

val Activity.tbHeader: Toolbar get() = findViewById(R.id.tbHeader)
/**
 * A property of this name also exists for activity_main in another package, so the import decides
 * which one a caller reads.
 */
val Activity.flNetworkMessage: FrameLayout get() = findViewById(R.id.flNetworkMessage)
val Activity.svAwards: ScrollView get() = findViewById(R.id.svAwards)
val Activity.awardsHeaderView: View get() = findViewById(R.id.awardsHeaderView)
val Activity.requirements: View get() = findViewById(R.id.requirements)
val Activity.tvTimeLeft: TextView get() = findViewById(R.id.tvTimeLeft)
val Activity.tvCompleted: TextView get() = findViewById(R.id.tvCompleted)
/**
 * The declared type drives a cast, so the read throws ClassCastException if the view under this id
 * is not a ProgressBar.
 */
val Activity.pbCompletion: ProgressBar get() = findViewById(R.id.pbCompletion)
val Activity.llRequirementContainer: LinearLayout get() = findViewById(R.id.llRequirementContainer)
val Activity.competitors: View get() = findViewById(R.id.competitors)
val Activity.tvRemainingTime: TextView get() = findViewById(R.id.tvRemainingTime)
val Activity.llWinnersContainer: LinearLayout get() = findViewById(R.id.llWinnersContainer)
val Activity.tvReadMoreAboutAwards: TextView get() = findViewById(R.id.tvReadMoreAboutAwards)
val Activity.awardsErrorView: View get() = findViewById(R.id.awardsErrorView)
val Activity.btnContactSupport: Button get() = findViewById(R.id.btnContactSupport)
val Activity.flLoading: View get() = findViewById(R.id.flLoading)
