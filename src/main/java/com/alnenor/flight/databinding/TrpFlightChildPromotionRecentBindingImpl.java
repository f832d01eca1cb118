/*
 * Binds a recent-promotions row to a SearchViewModel. The root ConstraintLayout is shown only when
 * the view model's recent-promotion LiveData holds a non-empty list. That list and a selection
 * listener go to the cycling view pager, and tvRecentSearchClear forwards clicks to the view
 * model. Setting the view model, or the LiveData emitting, sets bits in mDirtyFlags and requests a
 * rebind; executeBindings then takes and clears those bits and pushes values to the views. The
 * LiveData is watched through local field slot 0, so onFieldChange is the path by which list
 * updates arrive. Clicks reach _internalCallbackOnClick through mCallback66, and item selections
 * reach the view model through the reused OnItemSelectListenerImpl.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightChildPromotionRecentBindingImpl extends TrpFlightChildPromotionRecentBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; only tvRecentPromotion is found by its id and mapped to
        // binding slot 3, while slots 0 to 2 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRecentPromotion, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnItemSelectListenerImpl mViewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Maps the inflated layout into four slots (0 root, 1 tvRecentSearchClear, 2
     * vpRecentPromotion, 3 tvRecentPromotion) and hands the array to the private constructor.
     */
    public TrpFlightChildPromotionRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildPromotionRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed LiveData, and the slot order of the
        // cast views must match the superclass constructor's view parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.alnenor.flight.view.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the data-bound views have their tags cleared; tvRecentPromotion, found by id, is
        // not touched here.
        this.mboundView0.setTag(null);
        this.tvRecentSearchClear.setTag(null);
        this.vpRecentPromotion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value the field initializer gave mDirtyFlags with 0x4, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind: it satisfies every 0x7 check in executeBindings and
                // is the only bit that installs the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set from another thread is
        // seen.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value that is not a SearchViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, forcing the next pass to re-read the LiveData and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told first; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the recent-promotion LiveData registered in
                // executeBindings; other slots report no change.
                return onChangeViewModelMHotelPromotionsRecent((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.promotion.PromotionRecent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHotelPromotionsRecent(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.promotion.PromotionRecent>> ViewModelMHotelPromotionsRecent, int fieldId) {
        // Only a whole-value change counts. Returning true makes the base class request a rebind,
        // and bit 0x1 makes the next pass redo visibility and pager content but not the click
        // listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.alnenor.flight.data.model.api.promotion.PromotionRecent> viewModelMHotelPromotionsRecentGetValue = null;
        com.alnenor.flight.ui.main.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelMHotelPromotionsRecentGetValueNotEmpty = false;
        com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.promotion.PromotionRecent> viewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.alnenor.flight.data.model.api.promotion.PromotionRecent>> viewModelMHotelPromotionsRecent = null;
        boolean viewModelMHotelPromotionsRecentGetValueNotNull = false;
        boolean showRecentPromotions = false;

        // Any of 0x1, 0x2 or 0x4 recomputes everything derived from the view model; with a null
        // view model the LiveData, the list and the listener all stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mHotelPromotionsRecent
                    viewModelMHotelPromotionsRecent = viewModel.mHotelPromotionsRecent;
                    // read ViewModel::onPromotionSelected(com.alnenor.flight.data.model.api.promotion.PromotionRecent)
                    viewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = (((mViewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) ? (mViewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl()) : mViewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener).setValue(viewModel));
                }
                // Observes the current LiveData in slot 0 and drops any registration on a previous
                // instance, so emissions from a replaced view model no longer rebind this row.
                updateLiveDataRegistration(0, viewModelMHotelPromotionsRecent);

                if (viewModelMHotelPromotionsRecent != null) {
                    // read viewModel.mHotelPromotionsRecent.getValue()
                    viewModelMHotelPromotionsRecentGetValue = viewModelMHotelPromotionsRecent.getValue();
                }
                // read viewModel.mHotelPromotionsRecent.getValue() != null
                viewModelMHotelPromotionsRecentGetValueNotNull = viewModelMHotelPromotionsRecentGetValue != null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMHotelPromotionsRecentGetValueNotNull) {
                            // Bit 0x10 records a non-null list so the isEmpty check below runs
                            // only then, and bit 0x8 records the null branch.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read !(viewModel.mHotelPromotionsRecent.getValue()).isEmpty()
            viewModelMHotelPromotionsRecentGetValueNotEmpty = !(viewModelMHotelPromotionsRecentGetValue != null ? viewModelMHotelPromotionsRecentGetValue.isEmpty() : false);
        }
        // Worked cases: a list of three promotions gives notNull true and notEmpty true, so the
        // row shows; an empty list gives false; a null value takes the 0x8 branch and also gives
        // false.
        if ((dirtyFlags & 0x7L) != 0) {
            // shown only when the recent promotions list is present and not empty
            showRecentPromotions = viewModelMHotelPromotionsRecentGetValueNotNull ? viewModelMHotelPromotionsRecentGetValueNotEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and pager content are applied together, and the pager is handed the
            // current list and listener even when both are null because no view model is set.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView0, showRecentPromotions);
            com.alnenor.flight.utils.DataBindingUtils.setupAdapterCycle(this.vpRecentPromotion, viewModelMHotelPromotionsRecentGetValue, viewModelOnPromotionSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener);
        }
        // The click listener is installed only on a full rebind, since mCallback66 is created once
        // and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvRecentSearchClear.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnenor.flight.ui.main.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.onPromotionSeeMore();
        }
    }
    // Listener Stub Implementations
    public static class OnItemSelectListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.promotion.PromotionRecent> {
        /**
         * The view model that selections go to; each binding pass overwrites it, so the one cached
         * instance follows the current view model.
         */
        private com.alnenor.flight.ui.main.search.SearchViewModel value;
        /**
         * Returns null instead of itself when given null, so the pager gets no listener rather
         * than one whose onItemSelected would dereference null.
         */
        public OnItemSelectListenerImpl setValue(com.alnenor.flight.ui.main.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.promotion.PromotionRecent arg0) {
            // Forwards the chosen promotion to the view model stored by the latest setValue.
            this.value.onPromotionSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
