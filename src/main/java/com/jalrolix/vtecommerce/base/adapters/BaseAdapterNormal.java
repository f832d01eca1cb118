/*
 * Generic RecyclerView adapter base that keeps its items in mListData, inflates the single layout
 * from itemLayoutResource for every row and leaves all binding to the subclass's onBind. Each
 * mutator changes mListData and then calls notifyDataSetChanged, so every visible row is rebound
 * after any change. Subclasses must assign mListData before a mutator runs and must implement
 * itemLayoutResource and onBind.
 */
package com.jalrolix.vtecommerce.base.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapterNormal<T> extends RecyclerView.Adapter<BaseViewHolderNormal> {

    /**
     * Never created here; until a subclass assigns it, getItemCount reports 0 and add, addAll,
     * add(index) and set throw NullPointerException.
     */
    protected List<T> mListData;

    protected LifecycleOwner mLifeCycleOwner;
    protected ViewModel mViewModel;
    protected IBaseAdapterListener mListener;

    private LayoutInflater mLayoutInflater;

    public void add(T data) {
        mListData.add(data);
        notifyDataSetChanged();
    }

    public void addAll(List<T> listDatas) {
        mListData.addAll(listDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListData != null ? mListData.size() : 0;
    }

    public void set(List<T> listDatas){
        mListData.clear();
        addAll(listDatas);
    }

    public void setItemListener(IBaseAdapterListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public BaseViewHolderNormal onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row itself, and passing parent
        // still gives the view its layout params; viewType is ignored, so all rows share one
        // layout.
        View view = mLayoutInflater.inflate(itemLayoutResource(), parent, false);
        return new BaseViewHolderNormal(view);
    }

    @LayoutRes
    public abstract int itemLayoutResource();

    public abstract void onBind(BaseViewHolderNormal holder, int position);

    /**
     * index must lie in 0..size, as List.add requires, or an IndexOutOfBoundsException is thrown
     * before any notification.
     */
    public void add(int index, T data) {
        mListData.add(index, data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderNormal holder, int position) {
        onBind(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderNormal holder, int position, @NonNull List<Object> payloads) {
        // Both branches end in onBind: empty payloads go through super to the two-argument
        // overload, and payload contents are never passed on, so partial updates rebind the whole
        // row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            onBind(holder, position);
        }
    }
}
