/*
 * Concrete binding for the suggestion-searching layout that maps its views but binds no
 * expressions. A static table gives five view ids slots 1 to 5, with slot 0 holding the root
 * RelativeLayout, and the constructor casts each slot into the matching parent field. The view
 * model setter only stores its argument, and executeBindings only clears the dirty flags, so
 * nothing on screen follows the model.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomFragmentSuggestionSearchingBindingImpl extends VtecomFragmentSuggestionSearchingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array index the constructor casts to each field; for
        // example, ll_shop_searching at 4 becomes llShopSearching.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_suggest_searching, 1);
        sViewsWithIds.put(R.id.rcv_keyword_suggest_searching, 2);
        sViewsWithIds.put(R.id.view_divide_item_suggest, 3);
        sViewsWithIds.put(R.id.ll_shop_searching, 4);
        sViewsWithIds.put(R.id.rcv_shop_searching_suggest, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VtecomFragmentSuggestionSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VtecomFragmentSuggestionSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups through that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.suggestionSearchingViewModel == variableId) {
            setSuggestionSearchingViewModel((com.jalrolix.vtecommerce.ui.search.suggest_searching.SuggestSearchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuggestionSearchingViewModel(@Nullable com.jalrolix.vtecommerce.ui.search.suggest_searching.SuggestSearchingViewModel SuggestionSearchingViewModel) {
        // No dirty bit is set and no rebind is requested, so a new model changes nothing in the
        // views.
        this.mSuggestionSearchingViewModel = SuggestionSearchingViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
