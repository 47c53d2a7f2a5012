/*
 * Updates the title's text colour on every frame of a colour animation.
 */
package app.base.anim.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Paints the title in the animated colour. */
public class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView title;

    public AnimatorUpdateListener(TextView title) {
        this.title = title;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects Integer values, as ofArgb or ofInt give; any other value type throws
        // ClassCastException.
        title.setTextColor((int) animation.getAnimatedValue());
    }
}
