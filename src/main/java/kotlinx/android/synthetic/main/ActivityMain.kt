/*
 * Resolves the main screen's pager, tab bar, loading bar, message frame, content and notification
 * sender by id on each read. A read throws when the activity's current layout has no such id.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewpager.widget.ViewPager
import com.brinorel.influencery.R
import com.brinorel.ui.view.notification.SendNotificationView
import com.google.android.material.tabs.TabLayout

// The views of activity_main, as the synthetic view properties gave them.

val Activity.vpPager: ViewPager get() = findViewById(R.id.vpPager)
val Activity.tlNavigation: TabLayout get() = findViewById(R.id.tlNavigation)
val Activity.pbLoadingMain: ContentLoadingProgressBar get() = findViewById(R.id.pbLoadingMain)
/**
 * The awards screen has a property of the same name, so the package import picks the layout.
 */
val Activity.flNetworkMessage: FrameLayout get() = findViewById(R.id.flNetworkMessage)
val Activity.clContent: View get() = findViewById(R.id.clContent)
val Activity.sendNotificationView: SendNotificationView get() = findViewById(R.id.sendNotificationView)
