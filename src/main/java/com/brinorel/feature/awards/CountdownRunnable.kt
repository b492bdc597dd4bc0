/*
 * Runs the per-second requirements countdown. RequirementsCountdownTask fires on the Timer thread
 * and hands a CountdownRunnable to the activity's UI thread, which recomputes the values from the
 * target time and rewrites tvTimeLeft.
 */
package com.brinorel.feature.awards

import com.brinorel.influencery.R
import com.brinorel.ui.extensions.startCountdown
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_awards.*
import org.threeten.bp.OffsetDateTime

class CountdownRunnable(
    private val task: TimerTask,
    private val requirementsTask: RequirementsCountdownTask
) : Runnable {

    override fun run() {
        // A sum of exactly zero cancels the task so no more ticks run, yet the label is still
        // updated on this last pass.
        startCountdown(requirementsTask.time) { days, hours, minutes ->
            if(days + hours + minutes == 0) {
                task.cancel()
            }
            with(requirementsTask.activity) {
                tvTimeLeft.text = getString(
                    R.string.awards_requirements_time_left,
                    days,
                    hours
                )
            }
        }
    }

}

class RequirementsCountdownTask(
    val activity: AwardsActivity,
    val time: OffsetDateTime
) : TimerTask() {

    override fun run() {
        // The task passes itself twice: once as the task to cancel, and once as the source of
        // activity and time.
        activity.runOnUiThread(CountdownRunnable(this, this))
    }
}
