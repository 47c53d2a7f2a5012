package app.core.ui.toolbar.helper;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

/** The main window's app bar views, kept for the screens and the destination changes. */
public class ToolbarHelper {

    public static Holder holder;

    public static class Options {
        /** Each new destination opens with the app bar expanded. */
        public boolean expandOnDestinationChange = true;
    }

    public static class Holder {
        public AppBarLayout appBarLayout;
        public CollapsingToolbarLayout collapsingToolbarLayout;
        public Toolbar toolbar;
        public Options options;
    }

    public static void onDestinationChanged(NavigationView navView, NavController controller, NavDestination destination, Bundle arguments) {
        // A destination without a label (a hero's configs) sets the toolbar's own title, which the
        // collapsing title would cover.
        holder.collapsingToolbarLayout.setTitleEnabled(destination.getLabel() != null);
        if (holder.options.expandOnDestinationChange) {
            holder.appBarLayout.setExpanded(true, false);
        }
        navView.setCheckedItem(destination.getId());
    }
}
