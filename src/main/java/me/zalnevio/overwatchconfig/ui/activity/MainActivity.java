/*
 * Sets up the main screen: inflates a data-bound layout with a drawer, toolbar and navigation
 * view, then ties them to a NavController so the toolbar and drawer menu follow the current
 * destination. The app bar views are stored in the static ToolbarHelper.holder, and
 * ToolbarHelper.onDestinationChanged is called on every destination change. onCreate assigns the
 * drawer, controller and AppBarConfiguration fields that onBackPressed and onSupportNavigateUp
 * later read. One button returns to destination eg, and a floating action button shows a Report in
 * a dialog.
 */
package me.zalnevio.overwatchconfig.ui.activity;

import app.core.main.about.Report;
import app.databinding2.ActivityMainBinding;
import app.core.ui.toolbar.helper.ToolbarHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.zalnevio.overwatchconfig.R;

public class MainActivity extends AppCompatActivity {
    public AppBarConfiguration appBarConfiguration;
    public NavController navController;
    public DrawerLayout drawerLayout;

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when the drawer is already closed does the
        // default back handling run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // 数据绑定
        ActivityMainBinding binding = DataBindingUtil.setContentView(
                this,
                R.layout.a2,
                component
        );

        drawerLayout = binding.drawerLayout;
        // The controller is found through the host view gm inside the inflated layout, so this
        // lookup has to come after setContentView.
        navController = Navigation.findNavController(this, R.id.gm);
        // Built from the graph, only the start destination counts as top level; with the drawer
        // set as openable layout, the toolbar shows a drawer toggle there and an up arrow
        // elsewhere.
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                .setOpenableLayout(drawerLayout)
                .build();

        setSupportActionBar(binding.toolbar);

        // 保存 AppBar 相关视图，供目的地变化时使用
        ToolbarHelper.Options options = new ToolbarHelper.Options();
        // A fresh holder replaces any earlier one on each onCreate, so it points at this
        // activity's views, and it is filled before the destination listener that reads it is
        // added.
        ToolbarHelper.holder = new ToolbarHelper.Holder();
        ToolbarHelper.Holder holder = ToolbarHelper.holder;
        holder.appBarLayout = binding.appBarLayout;
        holder.collapsingToolbarLayout = binding.collapsingToolbarLayout;
        holder.toolbar = binding.toolbar;
        holder.options = options;

        // 折叠式 ToolBar 需要单独处理
        NavigationUI.setupWithNavController(binding.collapsingToolbarLayout, binding.toolbar, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navigationView, navController);

        // ------------
        // NavController 广播目的地更改时
        // ------------
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                ToolbarHelper.onDestinationChanged(binding.navigationView, controller, destination, arguments));

        // 关闭抽屉，如果当前页面不是起始页面，则导航至起始页面
        binding.button.setOnClickListener(view -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            final NavDestination currentDestination = navController.getCurrentDestination();
            // The null check covers a controller with no current destination yet, and skipping
            // when already on eg avoids navigating to the page being shown.
            if (currentDestination != null && currentDestination.getId() != R.id.eg) {
                final NavOptions navOptions = new NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                        .build();
                navController.navigate(R.id.eg, null, navOptions);
            }
        });

        binding.fab.setOnClickListener(view -> {
            Report report = new Report("", "1.0.0-beta12");
            new MaterialAlertDialogBuilder(view.getContext(), R.style.p6)
                    .setTitle(R.string.a7)
                    .setMessage(report.toString())
                    .create()
                    .show();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Opens the drawer on the start destination or pops the back stack elsewhere, and falls
        // back to the default only when neither applied.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
