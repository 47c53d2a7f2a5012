/*
 * Shows a config group as a row with a title and a nested list that collapses or expands when the
 * row is tapped. Each bind sets the item on the binding and wraps the nested RecyclerView in a
 * fresh ViewMeasurer that the click listener uses. It also attaches a new list controller, built
 * for the CONFIG_HOLDER type and this binder's configKey, and fills it with the item's objects. A
 * click runs onClick, which reads the nested list's visibility to pick a direction. It then fades
 * the title color over 500 ms and animates the list height between its measured height and zero.
 */
package app.hero.nav;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.anim.util.AnimatorUpdateListener;
import app.base.anim.util.AnimatorUtils;
import app.ui.binding.BindingViewHolder;
import app.ui.list.base.AbstractListController;
import app.ui.measure.HideOnEndListener;
import app.ui.measure.ViewMeasurer;
import app.databinding2.ItemCollapsingConfigHolderBinding;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;

public class CollapsingConfigHolderBinder extends ItemViewBinder {

    /**
     * The same key goes to every nested controller this binder creates, so all groups it shows
     * share it.
     */
    public final String configKey;

    public CollapsingConfigHolderBinder(String configKey) {
        this.configKey = configKey;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        CollapsingConfigHolderViewHolder holder = (CollapsingConfigHolderViewHolder) viewHolder;
        ConfigHolderItem holderItem = (ConfigHolderItem) o;
        holder.binding.setItem(holderItem);
        ViewMeasurer expandState = new ViewMeasurer(holder.binding.recyclerView);
        // Replaced on every bind, so a recycled holder measures and toggles the list of its
        // current item, not an earlier one.
        holder.binding.setListener(view -> holder.onClick(expandState, view));
        List<Object> itemList = holderItem.items;
        // A new controller is created and attached on every bind, recycled holders included.
        AbstractListController adapter = ConfigAdapter.newInstance(ConfigAdapter.ViewType.CONFIG_HOLDER, configKey);
        adapter.attach(holder.binding.recyclerView);
        adapter.setItems(itemList);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ItemCollapsingConfigHolderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.au, viewGroup, false);
        return new CollapsingConfigHolderViewHolder(binding);
    }

    public static class CollapsingConfigHolderViewHolder extends BindingViewHolder<ItemCollapsingConfigHolderBinding> {

        public CollapsingConfigHolderViewHolder(ItemCollapsingConfigHolderBinding binding) {
            super(binding);
        }

        // Toggles the list: fades the title color and animates the list height in or out.
        public void onClick(ViewMeasurer expandState, android.view.View view) {
            // expand is true while the list is visible, and that branch collapses it: the title
            // fades from R.color.az to black and the height drops from measuredHeight to 0.
            boolean expand = binding.recyclerView.getVisibility() == android.view.View.VISIBLE;
            android.widget.TextView title = binding.title;
            int fromColor = expand ? getColor(R.color.az) : getColor(android.R.color.black);
            int toColor = expand ? getColor(android.R.color.black) : getColor(R.color.az);
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
            valueAnimator.addUpdateListener(new AnimatorUpdateListener(title));
            // The color fade has its own fixed 500 ms duration, separate from the height animation
            // built by AnimatorUtils.
            valueAnimator.setDuration(500).start();
            if (expand) {
                // The listener gets the same measurer whose view this animation shrinks.
                ValueAnimator hideAnimator = AnimatorUtils.animate(expandState.view, expandState.measuredHeight, 0);
                hideAnimator.addListener(new HideOnEndListener(expandState));
                hideAnimator.start();
            } else {
                // The list is made visible before it grows from 0, so the growth can be seen. The
                // next click then reads VISIBLE and takes the collapse branch.
                expandState.view.setVisibility(View.VISIBLE);
                AnimatorUtils.animate(expandState.view, 0, expandState.measuredHeight).start();
            }
        }

    }

}
