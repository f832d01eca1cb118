/*
 * Binds one search-history row. It holds a keyword, a click listener and a position, and passes
 * clicks on the row or its delete icon to that listener. The constructor installs two click
 * callbacks, numbered 1 and 2, that call back into _internalCallbackOnClick, so the listener and
 * values are read when the click happens rather than at bind time. Setters store a value, raise a
 * dirty bit and request a rebind; executeBindings clears the bits and attaches the callbacks only
 * when bit 0x8 is set. mDirtyFlags is guarded by synchronizing on this.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

/**
 * Implements the callback Listener interface so each click callback can report its source id back
 * to this binding.
 */
public class VtecomItemSearchHistoryBindingImpl extends VtecomItemSearchHistoryBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the array built by mapBindings receive the keyword text and the
        // divider; the constructor reads slots 0 and 1 as the root layout and the delete image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_keyword_history, 2);
        sViewsWithIds.put(R.id.view_divide_item_search_his, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VtecomItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, matching slots 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtecomItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags on the delete image and the root layout are cleared before setRootTag(root) tags
        // the root with this binding.
        this.imageDeleteItemHistory.setTag(null);
        this.vteRlSearchHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, so the first executeBindings attaches both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only 0x8, the one bit executeBindings acts
                // on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.historySearchItem == variableId) {
            setHistorySearchItem((String) variable);
        }
        else if (BR.historySearchListener == variableId) {
            setHistorySearchListener((com.jalrolix.vtecommerce.ui.search.suggest_not_searched.listener.HistoryClickListener) variable);
        }
        else if (BR.itemHistorySearchPosition == variableId) {
            setItemHistorySearchPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is raised but executeBindings never tests it; the keyword is only read when a click
     * arrives.
     */
    public void setHistorySearchItem(@Nullable String HistorySearchItem) {
        this.mHistorySearchItem = HistorySearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historySearchItem);
        super.requestRebind();
    }
    public void setHistorySearchListener(@Nullable com.jalrolix.vtecommerce.ui.search.suggest_not_searched.listener.HistoryClickListener HistorySearchListener) {
        this.mHistorySearchListener = HistorySearchListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historySearchListener);
        super.requestRebind();
    }
    public void setItemHistorySearchPosition(@Nullable Integer ItemHistorySearchPosition) {
        this.mItemHistorySearchPosition = ItemHistorySearchPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHistorySearchPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit that a setter raises during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks are created once and read the current fields on each click, so later data
        // changes need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageDeleteItemHistory.setOnClickListener(mCallback2);
            this.vteRlSearchHistory.setOnClickListener(mCallback1);
        }
    }
    /**
     * Example: a tap on the delete icon arrives with sourceId 2 and calls onClickDelete with the
     * current keyword and position. With a null listener the click does nothing. The position is
     * passed on as a boxed Integer and may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.String historySearchItem = mHistorySearchItem;
                com.jalrolix.vtecommerce.ui.search.suggest_not_searched.listener.HistoryClickListener historySearchListener = mHistorySearchListener;
                java.lang.Integer itemHistorySearchPosition = mItemHistorySearchPosition;



                if (historySearchListener != null) {
                    historySearchListener.onClickItemHistory(historySearchItem, itemHistorySearchPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.String historySearchItem = mHistorySearchItem;
                com.jalrolix.vtecommerce.ui.search.suggest_not_searched.listener.HistoryClickListener historySearchListener = mHistorySearchListener;
                java.lang.Integer itemHistorySearchPosition = mItemHistorySearchPosition;



                if (historySearchListener != null) {
                    historySearchListener.onClickDelete(historySearchItem, itemHistorySearchPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historySearchItem
        flag 1 (0x2L): historySearchListener
        flag 2 (0x4L): itemHistorySearchPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
