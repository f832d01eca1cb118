package com.jalrolix.vtecommerce.base.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for rows of one data-bound layout (itemLayoutResource). Subclasses set the row's
 * variables in onBind; mListener is the click listener handed to the rows' layouts.
 */
public abstract class BaseAdapterBinding<T> extends RecyclerView.Adapter<BaseViewHolderBinding> {
    protected List<T> mListData;
    protected Object mListener;
    protected ViewModel mViewModel;
    protected LifecycleOwner mLifeCycleOwner;

    public abstract int itemLayoutResource();

    public abstract void onBind(BaseViewHolderBinding holder, int position);

    /**
     * Replaces the rows with a copy of the list.
     */
    public void set(List<T> list) {
        mListData = new ArrayList<>();
        if (list != null) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the list after the current rows.
     */
    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        int start = mListData.size();
        mListData.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setItemListener(Object listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolderBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayoutResource(), parent, false);
        return new BaseViewHolderBinding<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderBinding holder, int position) {
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }
}
