/*
 * Runs the per-second round countdown. RoundEndTask fires on the Timer thread and posts a
 * RoundEndRunnable to the activity's UI thread, which rewrites tvRemainingTime from the target
 * time.
 */
package com.brinorel.feature.awards

import com.brinorel.influencery.R
import com.brinorel.ui.extensions.startCountdown
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_awards.*
import org.threeten.bp.OffsetDateTime

class RoundEndRunnable(
    private val task: TimerTask,
    private val roundEndTask: RoundEndTask
) : Runnable {

    override fun run() {
        startCountdown(roundEndTask.time) { days, hours, minutes ->
            with(roundEndTask.activity) {
                // A negative sum shows the round-ended text and cancels the task, making this the
                // last update; for example, 1 day, 2 hours and 5 minutes sum to 8 and still show
                // the running time.
                if (days + hours + minutes < 0) {
                    tvRemainingTime.text = getString(R.string.awards_round_ended)
                    task.cancel()
                } else {
                    tvRemainingTime.text = getString(
                        R.string.awards_round_ends,
                        days,
                        hours,
                        minutes
                    )
                }
            }
        }
    }
}

class RoundEndTask(
    val activity: AwardsActivity,
    val time: OffsetDateTime
) : TimerTask() {

    override fun run() {
        // View updates must happen on the UI thread, so the Timer thread only posts work there,
        // passing this task both as the one to cancel and as the holder of activity and time.
        activity.runOnUiThread(RoundEndRunnable(this, this))
    }
}
