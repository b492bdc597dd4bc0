/*
 * Finds the home tab's icon and unread marker by id within the tab view on each read.
 */
package kotlinx.android.synthetic.main.component_navigation_tab_home.view

import android.view.View
import android.widget.ImageView
import com.brinorel.influencery.R

// The views of component_navigation_tab_home.

val View.ivHomeIcon: ImageView get() = findViewById(R.id.ivHomeIcon)
val View.vUnread: View get() = findViewById(R.id.vUnread)
