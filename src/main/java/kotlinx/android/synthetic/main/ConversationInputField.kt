/*
 * Extension properties on any View that find the conversation input's text field, camera and
 * microphone icons, send label, deleted notice, delete animation group and recording widgets among
 * that view's descendants. Each read searches again, and the receiver must be the field or an
 * ancestor that holds it, or the read throws.
 */
package kotlinx.android.synthetic.main.conversation_input_field

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.brinorel.influencery.R

// The views of conversation_input_field, as the synthetic view properties gave them.

val View.etInput: EditText get() = findViewById(R.id.etInput)
val View.ivCamera: ImageView get() = findViewById(R.id.ivCamera)
val View.ivMicrophone: ImageView get() = findViewById(R.id.ivMicrophone)
val View.tvSend: TextView get() = findViewById(R.id.tvSend)
val View.tvMessageDeleted: TextView get() = findViewById(R.id.tvMessageDeleted)
val View.deleteAnim: ViewGroup get() = findViewById(R.id.deleteAnim)
val View.tvRecordTime: TextView get() = findViewById(R.id.tvRecordTime)
val View.pbRecord: ProgressBar get() = findViewById(R.id.pbRecord)
val View.tvSlideToCancel: TextView get() = findViewById(R.id.tvSlideToCancel)
