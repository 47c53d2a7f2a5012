/*
 * Turns group items into rows. Each bind shows the group number and sets a listener that calls
 * join with that item. join first tries to open a fixed deep-link URI that ends with the item's
 * intentKey. If no installed activity handles it, join broadcasts the number to
 * CopyBroadcastReceiver.
 */
package app.ui.binder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ItemQqGroupBinding;
import app.ui.binding.BindingViewHolder;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem;
import me.zalnevio.receiver.CopyBroadcastReceiver;

/** A user group row; a tap asks the QQ app to join the group, or copies its number without it. */
public class QQGroupItemBinder extends ItemViewBinder<QQGroupItem, QQGroupItemBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.az, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, QQGroupItem item) {
        holder.binding.setItem(item);
        // The number is converted to text first, because setText with an int would treat it as a
        // string resource id.
        holder.binding.mboundView1.setText(String.valueOf(item.number));
        holder.binding.setListener(v -> join(v.getContext(), item));
        holder.binding.executePendingBindings();
    }

    /**
     * Static, so it takes the context and item it needs instead of a holder.
     */
    public static void join(Context context, QQGroupItem item) {
        try {
            // intentKey is appended exactly as given, so it must already be in the form the URI
            // expects.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                            + item.intentKey)));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here. The broadcast names
            // CopyBroadcastReceiver explicitly and carries the number as the Intent's data URI.
            context.sendBroadcast(new Intent(context, CopyBroadcastReceiver.class).setData(Uri.parse(String.valueOf(item.number))));
        }
    }

    public static class ViewHolder extends BindingViewHolder<ItemQqGroupBinding> {
        public ViewHolder(ItemQqGroupBinding binding) {
            super(binding);
        }
    }
}
