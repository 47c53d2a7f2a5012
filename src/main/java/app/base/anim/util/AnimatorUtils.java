package app.base.anim.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorUtils {

    /** An animator, not yet started, taking the view's height from one value to the other. */
    public static ValueAnimator animate(View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(500);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return animator;
    }
}
