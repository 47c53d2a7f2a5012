/*
 * Abstract binding for the main window layout. ActivityMainBindingImpl maps the root's views into
 * a slot array and hands each cast slot to the constructor here. The constructor passes the base
 * arguments to ViewDataBinding and keeps the views as public fields for callers to read.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the layout's views, each assigned once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Taken from slot 7 of the mapped array, while secondaryButton comes from slot 8. Both have
     * the same type, so swapping them in the constructor would still compile.
     */
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    /**
     * This is also the root view: the subclass passes slot 0 here, then clears its tag before
     * tagging the root with the binding.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final com.google.android.material.navigation.NavigationView navigationView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Argument order must match the casts in ActivityMainBindingImpl. The container argument is
     * not kept in a field, and toolbarLayout is stored as collapsingToolbarLayout.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.google.android.material.navigation.NavigationView navigationView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.appBarLayout = appBarLayout;
        this.secondaryButton = secondaryButton;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.collapsingToolbarLayout = toolbarLayout;
    }

}
