/*
 * Turns author items into list rows. onCreateViewHolder inflates the data-bound layout, and
 * onBindViewHolder fills the avatar and description and sets a listener that opens the item's url.
 */
package app.ui.binder;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding2.AuthorItemBinding;
import app.ui.binding.BindingViewHolder;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem;

/** An author row; a tap opens the author's link. */
public class ApplicationAuthorItemBinder extends ItemViewBinder<ApplicationAuthorItem, ApplicationAuthorItemBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.aq, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApplicationAuthorItem item) {
        holder.binding.setItem(item);
        // Set on every bind, so a recycled row drops the previous author's avatar and text.
        holder.binding.avatar.setImageResource(item.avatarResId);
        holder.binding.subtitleText.setText(item.description);
        // The listener captures this item, so it is replaced on every bind. If no activity can
        // open item.url, startActivity throws ActivityNotFoundException.
        holder.binding.setClickListener(v ->
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url))));
        // Applies the bindings now, so the row shows this item before it is drawn.
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends BindingViewHolder<AuthorItemBinding> {
        public ViewHolder(AuthorItemBinding binding) {
            super(binding);
        }
    }
}
