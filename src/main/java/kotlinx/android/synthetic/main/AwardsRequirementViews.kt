/*
 * Finds a requirement row's text label and completed-state label by id within the receiver view. A
 * missing id throws on read.
 */
package kotlinx.android.synthetic.main.item_awards_requirement.view

import android.view.View
import android.widget.TextView
import com.brinorel.influencery.R

// The views of item_awards_requirement.

val View.tvRequirementItemText: TextView get() = findViewById(R.id.tvRequirementItemText)
val View.tvRequirementItemCompleted: TextView get() = findViewById(R.id.tvRequirementItemCompleted)
