package xyz.schwaab.avvylib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for avvylib's AvatarView (not served here): a plain image view that shows the avatar,
 * without the library's border and animation.
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
