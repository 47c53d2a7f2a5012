/*
 * Gives every list item equal left, right and bottom spacing, and adds top spacing only above the
 * first adapter position, so the list edges and each gap between items all measure one spacing.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(Context context, int spacePixels) {
        // Convert from dp to pixels, rounded to the nearest pixel
        float scale = context.getResources().getDisplayMetrics().density;
        // Scales by screen density and rounds half up: 8 at density 2.0 gives 16.5, cast down to
        // 16; 5 at density 1.5 gives 8.0, so 8.
        this.spacing = (int) (spacePixels * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
