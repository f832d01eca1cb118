/*
 * Binds the hot-deal section to a SearchViewModel. It observes the model's mHotelHotDeal LiveData,
 * shows the section only when the list holds at least one deal, hands the list to
 * HotDealAdapter.setupAdapter for the recycler view, and routes clicks on tvRecentSearchClear to
 * onHotDealSeeMore. setViewModel and LiveData updates set bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits, re-registers the observer, and derives local bits 0x8
 * or 0x10 that decide whether isEmpty can be read. The click listener is built once in the
 * constructor and attached only on a full invalidation pass.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightChildHotDealBindingImpl extends TrpFlightChildHotDealBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvRecentPromotion and tvRecentPromotionUpTo carry no expressions, so they are found by
        // id and land at slots 3 and 4.
        sViewsWithIds.put(R.id.tvRecentPromotion, 3);
        sViewsWithIds.put(R.id.tvRecentPromotionUpTo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public TrpFlightChildHotDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildHotDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the mHotelHotDeal LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcHotDeals.setTag(null);
        this.tvRecentSearchClear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It passes the 0x7 mask, and it is the only bit
                // that reattaches the click listener.
                mDirtyFlags = 0x4L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.alnenor.flight.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.search.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData, so change notifications from it are routed here and
                // cast to its list type.
                return onChangeViewModelMHotelHotDeal((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.promotion.HotDeal>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHotelHotDeal(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.promotion.HotDeal>> ViewModelMHotelHotDeal, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks bit 0x1. Returning true
        // lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan0 = false;
        com.alnenor.flight.ui.main.search.SearchViewModel viewModel = mViewModel;
        java.util.List<com.alnenor.flight.data.model.api.promotion.HotDeal> viewModelMHotelHotDealGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan00 = false;
        boolean viewModelMHotelHotDealGetValueNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.promotion.HotDeal>> viewModelMHotelHotDeal = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mHotelHotDeal
                    viewModelMHotelHotDeal = viewModel.mHotelHotDeal;
                }
                // Registering again on every pass moves the observer to the current LiveData, or
                // drops it when the view model or its field is null, so a replaced view model no
                // longer drives updates.
                updateLiveDataRegistration(0, viewModelMHotelHotDeal);


                if (viewModelMHotelHotDeal != null) {
                    // read viewModel.mHotelHotDeal.getValue()
                    viewModelMHotelHotDealGetValue = viewModelMHotelHotDeal.getValue();
                }


                // read viewModel.mHotelHotDeal.getValue() != null
                androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan00 = viewModelMHotelHotDealGetValue != null;
            // Whether the value is non-null is recorded as bit 0x10 or 0x8 in the local copy only,
            // so isEmpty is called only when a list exists.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read !viewModel.mHotelHotDeal.getValue().isEmpty()
                viewModelMHotelHotDealGetValueNotEmpty = !(((viewModelMHotelHotDealGetValue) != null) ? (viewModelMHotelHotDealGetValue.isEmpty()) : (false));
        }

        // A list of three deals sets 0x10 and isEmpty is false, so the flag is true. An empty list
        // also sets 0x10 but gives false. A null value sets 0x8 and gives false without reading
        // the list.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.mHotelHotDeal.getValue() != null ? !viewModel.mHotelHotDeal.getValue().isEmpty() : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan00) ? (viewModelMHotelHotDealGetValueNotEmpty) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelMHotelHotDealListSizeGreaterThan0);
            // The adapter receives the raw value, which is null when there is no view model or no
            // data yet.
            com.alnenor.flight.ui.main.promotion.HotDealAdapter.setupAdapter(this.rcHotDeals, viewModelMHotelHotDealGetValue);
        }
        // Only the full-invalidate bit reaches this step, so a new view model does not reattach
        // the listener. The callback reads mViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvRecentSearchClear.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alnenor.flight.ui.main.search.SearchViewModel viewModel = mViewModel;



        // The view model is read when the click happens, so a null model makes the click do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHotDealSeeMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHotelHotDeal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mHotelHotDeal.getValue() == null
        flag 4 (0x10L): viewModel.mHotelHotDeal.getValue() != null
    flag mapping end*/
}
