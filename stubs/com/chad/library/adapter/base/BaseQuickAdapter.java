// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 2.x, not served): a
// RecyclerView adapter over a list: subclasses bind a row in convert. It adds a "load more" footer that asks the
// listener for the next page when it comes into view, and expands or collapses expandable items in place.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public static final int LOADING_VIEW = 0x00000222;

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView;
    private boolean loadMoreEnabled;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data != null ? data : new ArrayList<>();
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        if (loadMoreView == null) {
            setLoadMoreView(new LoadMoreView() {
                @Override
                public int getLayoutId() {
                    return 0;
                }

                @Override
                protected int getLoadingViewId() {
                    return 0;
                }

                @Override
                protected int getLoadFailViewId() {
                    return 0;
                }

                @Override
                protected int getLoadEndViewId() {
                    return 0;
                }
            });
        }
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean had = hasFooter();
        loadMoreEnabled = enable;
        if (had != hasFooter()) {
            notifyDataSetChanged();
        }
    }

    public boolean isLoading() {
        return loadMoreView != null && loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING;
    }

    public void loadMoreComplete() {
        setStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void loadMoreEnd() {
        setStatus(LoadMoreView.STATUS_END);
    }

    private void setStatus(int status) {
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(status);
            if (hasFooter()) {
                notifyItemChanged(mData.size());
            }
        }
    }

    private boolean hasFooter() {
        return loadMoreEnabled && loadMoreListener != null && loadMoreView != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mData.size() ? LOADING_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutIdOfType(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == LOADING_VIEW) {
            int layout = loadMoreView.getLayoutId();
            View view = layout != 0 ? inflater.inflate(layout, parent, false) : new View(mContext);
            return createBaseViewHolder(view);
        }
        return createBaseViewHolder(inflater.inflate(getLayoutIdOfType(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            loadMoreView.convert(holder);
            if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                loadMoreView.convert(holder);
                holder.itemView.post(loadMoreListener::onLoadMoreRequested);
            }
            return;
        }
        convert(holder, mData.get(position));
    }

    // Shows the sub-items of the expandable item at position; returns how many rows were added.
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || ((IExpandable<?>) item).isExpanded()) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        expandable.setExpanded(true);
        List<?> subItems = expandable.getSubItems();
        int count = subItems != null ? subItems.size() : 0;
        if (count > 0) {
            mData.addAll(position + 1, (List<T>) subItems);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    // Hides the rows under the expandable item at position; returns how many rows were removed.
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || !((IExpandable<?>) item).isExpanded()) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        int count = 0;
        for (int i = position + 1; i < mData.size(); i++) {
            T next = mData.get(i);
            if (next instanceof IExpandable && ((IExpandable<?>) next).getLevel() <= expandable.getLevel()) {
                break;
            }
            count++;
        }
        for (int i = 0; i < count; i++) {
            mData.remove(position + 1);
        }
        expandable.setExpanded(false);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }
}
