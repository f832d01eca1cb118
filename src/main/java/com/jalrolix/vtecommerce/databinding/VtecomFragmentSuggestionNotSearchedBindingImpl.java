/*
 * A concrete binding for the suggestion layout that maps the root and ten id-mapped views into
 * eleven slots and passes all but the root to the base class. The root RelativeLayout is kept
 * privately. Setting the view model only stores it, and executeBindings only clears the pending
 * flags, so no view is updated from the model by this binding.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.SuggestNotSearchedViewModel;

public class VtecomFragmentSuggestionNotSearchedBindingImpl extends VtecomFragmentSuggestionNotSearchedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 10 in layout order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.ll_history_search, 1);
        sViewsWithIds.put(R.id.rcv_search_history, 2);
        sViewsWithIds.put(R.id.text_show_more, 3);
        sViewsWithIds.put(R.id.ll_popular_search, 4);
        sViewsWithIds.put(R.id.tv_title_featured_search, 5);
        sViewsWithIds.put(R.id.rcv_search_popular, 6);
        sViewsWithIds.put(R.id.ll_featured_category, 7);
        sViewsWithIds.put(R.id.tv_title_category, 8);
        sViewsWithIds.put(R.id.text_all_category, 9);
        sViewsWithIds.put(R.id.rcv_search_featured_category, 10);
    }
    /**
     * The root layout, held here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VtecomFragmentSuggestionNotSearchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VtecomFragmentSuggestionNotSearchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order, so llFeaturedCategory comes
        // from slot 7 and llHistorySearch from slot 1; keep both orders in step when editing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, so the cast relies on the layout's root element being a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, and executeBindings clears it without reading it.
                mDirtyFlags = 0x2L;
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
        // Any other variable id yields false, so the caller can tell that this layout does not use
        // it.
        if (BR.suggestionNotSearchedViewModel == variableId) {
            setSuggestionNotSearchedViewModel((SuggestNotSearchedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionNotSearchedViewModel(@Nullable SuggestNotSearchedViewModel SuggestionNotSearchedViewModel) {
        // Only stores the model, with no dirty bit, notification or rebind, which matches
        // executeBindings, since it reads no variables.
        this.mSuggestionNotSearchedViewModel = SuggestionNotSearchedViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit at once; there is no view update to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionNotSearchedViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
