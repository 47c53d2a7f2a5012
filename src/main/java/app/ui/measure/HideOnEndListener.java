/*
 * Sets the measurer's view to GONE when an animation ends, so the view stops taking layout space;
 * Android also calls onAnimationEnd after a cancel.
 */
package app.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideOnEndListener extends AnimatorListenerAdapter {

    public final ViewMeasurer measurer;

    public HideOnEndListener(ViewMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        measurer.view.setVisibility (View.GONE);
    }
}
