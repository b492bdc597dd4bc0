/*
 * A chat input bar that switches between typing and holding the microphone to record voice. While
 * the text is blank it shows the camera and microphone, otherwise the send button. Pressing the
 * microphone enters recording mode, where a counter from 0 to 60 seconds drives the progress bar
 * and time label. Dragging left until the slide label meets the time label cancels. Releasing or
 * losing the gesture reports the outcome to the RecordingListener. The counter subscription in
 * disposables, the slideCancelled latch and the delayed reset in uiHandler are shared by the
 * touch, counter and cancel paths.
 */
package com.brinorel.ui.view.conversation

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinorel.influencery.R
import com.brinorel.common.util.AppLogger
import com.brinorel.common.resources.getColorCompat
import com.brinorel.common.resources.getDrawableCompat
import com.brinorel.ui.extensions.goneIf
import com.brinorel.ui.extensions.invisibleIf
import com.brinorel.ui.extensions.makeGone
import com.brinorel.ui.extensions.makeVisible
import com.brinorel.ui.extensions.setDurationText

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.conversation_input_field.*

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ConversationInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the microphone is first pressed, because entering recording mode
     * calls it at once.
     */
    lateinit var listener: RecordingListener

    private val disposables = CompositeDisposable()
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Set once the drag reaches the time label. It stops further move handling and stops release
     * from reporting a second outcome. Only the end of the gesture resets it.
     */
    private var slideCancelled = false
    private lateinit var animators: List<ObjectAnimator>
    private var inputEnabled = true

    /**
     * The chain is cold, so each subscribe in setRecordingMode starts a fresh count from 0.
     */
    private val counterObservable = getCounterObservable()

    init {
        View.inflate(context, R.layout.conversation_input_field, this)

        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()

                // Text made only of whitespace counts as empty, so it keeps the microphone and
                // camera and hides send.
                val isEmpty = text.trim().isEmpty()

                ivCamera.goneIf(!isEmpty)
                ivMicrophone.goneIf(!isEmpty)
                tvSend.goneIf(isEmpty)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // unused
            }
        })

        setupMicTouchListener()
        initRecordAnimators()

        val deleteMessageText = tvMessageDeleted.text
        val spannableDeleteMessage = SpannableString(deleteMessageText)
        val color = getColorCompat(context, R.color.color_red)
        val colorSpan = ForegroundColorSpan(color)
        val styleSpan = StyleSpan(Typeface.BOLD)
        // Highlight the text from the 14th character to the end
        spannableDeleteMessage.setSpan(colorSpan, 14, tvMessageDeleted.text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableDeleteMessage.setSpan(styleSpan, 14, tvMessageDeleted.text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvMessageDeleted.text = spannableDeleteMessage
    }

    private fun initRecordAnimators() {
        val arrow1 = deleteAnim.findViewById<ImageView>(R.id.arrow1)
        val arrow2 = deleteAnim.findViewById<ImageView>(R.id.arrow2)
        val arrow3 = deleteAnim.findViewById<ImageView>(R.id.arrow3)

        val animator1 = ObjectAnimator.ofFloat(arrow1, "alpha", 0f, 1f)
        val animator2 = ObjectAnimator.ofFloat(arrow2, "alpha", 0f, 1f)
        val animator3 = ObjectAnimator.ofFloat(arrow3, "alpha", 0f, 1f)

        // The list is reversed, so arrow3 gets a 200 ms delay, arrow2 400 ms and arrow1 600 ms.
        // Each fades in over 1000 ms and back out forever, giving a wave that runs from arrow3 to
        // arrow1.
        animators = listOf(animator3, animator2, animator1)

        animators.forEachIndexed { index, animator ->
            animator.duration = 1000L
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.startDelay = 200L * (index + 1)
        }
    }

    private fun setupMicTouchListener() {
        // Returning true for every event keeps the whole gesture, including MOVE and UP, on the
        // microphone.
        ivMicrophone.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setRecordingMode(true)
                MotionEvent.ACTION_UP -> onRecordingRelease(event)
                MotionEvent.ACTION_MOVE -> onSlideToCancel(event)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    // The gesture was taken away, so a running recording is dropped as a short one
                    // is, and the next press starts afresh.
                    if (!slideCancelled && disposables.size() > 0) listener.setRecordingCancelled(false)
                    setRecordingMode(false)
                    slideCancelled = false
                }
                else -> {
                    AppLogger.log("Another not registered event")
                }
            }
            true
        }
    }

    /**
     * Entering or leaving, this first resets the shared state: progress 0, default mic icon, no
     * pending delayed reset and no running counter. Only entering notifies the listener and starts
     * the counter. The animators are cancelled before start so their start delays apply again.
     */
    private fun setRecordingMode(recording: Boolean) {
        showRecordProgress(0L)
        ivMicrophone.setImageDrawable(getDrawableCompat(context, R.drawable.ic_microphone_outline))
        uiHandler.removeCallbacksAndMessages(null)
        cancelCounter()

        tvMessageDeleted.makeGone()

        deleteAnim.goneIf(!recording)
        tvRecordTime.goneIf(!recording)
        pbRecord.goneIf(!recording)
        ivCamera.goneIf(recording)
        etInput.goneIf(recording)

        tvSlideToCancel.invisibleIf(!recording)

        if (recording) {
            listener.onRecordingStarted()
            // The size of disposables is how release and cancel tell whether a counter is still
            // running.
            disposables.add(counterObservable.subscribe())
            animators.forEach {
                it.cancel()
                it.start()
            }
        }
    }

    private fun onSlideToCancel(event: MotionEvent) {
        if (slideCancelled) {
            return
        }

        val layoutParams = tvSlideToCancel.layoutParams as LayoutParams
        // event.x is relative to the microphone, so a drag left of it is negative. For example, x
        // = -150 gives a margin end of 150, moving the label with the finger.
        layoutParams.marginEnd = event.x.toInt() * (-1)
        tvSlideToCancel.layoutParams = layoutParams

        // The right edge of the time label. Once the slide label's left edge is behind it, the two
        // overlap and the recording is cancelled.
        val border = tvRecordTime.x + tvRecordTime.width

        if (border > tvSlideToCancel.x) {
            slideCancelled = true
            listener.setRecordingCancelled(true)
            showCancelState()
        } else if (event.x < -100) {
            ivMicrophone.setImageDrawable(getDrawableCompat(context, R.drawable.ic_trashopened))
        }
    }

    /**
     * Holds the closed-trash state, then goes back to text mode after 2000 ms. Any later
     * setRecordingMode or detach removes that delayed call.
     */
    private fun showCancelState() {
        ivMicrophone.setImageDrawable(getDrawableCompat(context, R.drawable.ic_trashclosed))
        tvSlideToCancel.makeGone()
        deleteAnim.makeGone()
        tvMessageDeleted.makeVisible()
        tvRecordTime.makeGone()
        pbRecord.makeGone()
        cancelCounter()

        uiHandler.postDelayed({ setRecordingMode(false) }, 2000L)
    }

    private fun showRecordProgress(seconds: Long) {
        // With one value, the animator runs from the current progress to seconds over 700 ms. A
        // call with 0 slides the bar back.
        ObjectAnimator.ofInt(pbRecord, "progress", seconds.toInt()).setDuration(700).start()
        tvRecordTime.setDurationText(seconds)
    }

    private fun getCounterObservable(): Observable<Long> {
        // Emits 0 through 60, 61 values, the first at once and then one per second. The UI is
        // updated on the main thread. Completion at about 60 seconds reports the recording as
        // finished and leaves recording mode.
        return Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                AppLogger.log(it.toString())
                showRecordProgress(it)
            }
            .doOnComplete {
                AppLogger.log("Completed")
                listener.onRecordingCompleted()
                setRecordingMode(false)
            }
    }

    private fun cancelCounter() {
        if (!disposables.isDisposed) {
            // clear disposes the subscriptions but leaves the container usable, so later adds
            // still subscribe.
            disposables.clear()
        }
    }

    private fun onRecordingRelease(event: MotionEvent) {
        val layoutParams = tvSlideToCancel.layoutParams as LayoutParams
        layoutParams.marginEnd = 0
        tvSlideToCancel.layoutParams = layoutParams

        // A counter that already reached 60 seconds has reported the recording itself.
        val recording = disposables.size() > 0
        cancelCounter()

        // Reports only when no slide cancel happened and a counter was running. A press longer
        // than 1000 ms counts as complete. A press of 800 ms, for example, is reported as
        // setRecordingCancelled(false).
        slideCancelled.takeIf { !it && recording }?.run {
            if ((event.eventTime - event.downTime) > 1000) {
                listener.onRecordingCompleted()
            } else {
                listener.setRecordingCancelled(false)
            }
        }

        setRecordingMode(false)
        slideCancelled = false
    }

    fun resetToTextMode() = setRecordingMode(false)

    override fun onDetachedFromWindow() {
        // The arrow animators repeat forever, so they are stopped when the view leaves the window,
        // together with the counter and the pending reset.
        animators.forEach { it.cancel() }
        cancelCounter()
        uiHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun setInputFieldEnabled(enabled: Boolean) {
        // Repeating the current state does nothing. A real change empties the field before the
        // filter is swapped.
        if (inputEnabled == enabled) return

        etInput.setText("")
        inputEnabled = enabled
        if (!enabled) {
            // Reject all typed input while disabled
            etInput.filters = arrayOf(BlockingInputFilter())
        } else {
            etInput.filters = arrayOf()
        }
    }

    /**
     * setRecordingCancelled gets true for a slide cancel. It gets false for a short press or a
     * gesture taken away.
     */
    interface RecordingListener {

        fun onRecordingStarted()

        fun onRecordingCompleted()

        fun setRecordingCancelled(canceled: Boolean)

    }


    private class BlockingInputFilter : InputFilter {

        /**
         * An empty replacement drops every typed insertion. A deletion's replacement is already
         * empty, so deleting still works.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            return ""
        }

    }

}
