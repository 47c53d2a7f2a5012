package app.ui.measure;

import android.view.View;

public class ViewMeasurer {
    /**
     * Reads 0 until the posted runnable has run.
     */
    public int measuredHeight;
    public View view;

    public ViewMeasurer(View v) {
        this.view = v;

        // Measure unconstrained once the view has been posted to its handler
        v.post(() -> {
            v.measure(0, 0);
            measuredHeight = v.getMeasuredHeight ();
        });
    }
}
