/*
 * Binds ApplicationVersionItem models into list rows for a multitype RecyclerView adapter.
 * onCreateViewHolder inflates a data-binding layout and wraps its binding in a ViewHolder, and
 * onBindViewHolder later passes the item to that binding.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.binder;

import app.ui.binding.BindingViewHolder;

import me.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import me.zalnevio.overwatchconfig.R;
import app.databinding2.VersionItemBinding;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem;

public class ApplicationVersionItemViewBinder extends ItemViewBinder {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // A row or item of any other type throws ClassCastException here.
        ViewHolder holder = (ViewHolder) viewHolder;
        ApplicationVersionItem applicationVersionItem = (ApplicationVersionItem) item;
        holder.binding.setItem(applicationVersionItem);
        // Runs the binding at once instead of on the next frame, so a recycled row never shows the
        // previous item's values while it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        VersionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.ar, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends BindingViewHolder<VersionItemBinding> {
        public ViewHolder(VersionItemBinding binding) {
            super(binding);
        }
    }
}
